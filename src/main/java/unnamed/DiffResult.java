/*
 * Replays a list comparison as insert, remove, move and change calls. The constructor zeroes the
 * caller's status arrays, frames the snapshots (runs of matched items) with zero-size sentinels
 * and marks every item inside a snapshot. When move detection is on, it also pairs leftover items
 * across the gaps. dispatchUpdatesTo then walks the snapshots from last to first, so each emitted
 * position still refers to untouched items in front of it, and it queues moved items until both
 * their old and new sides have been seen.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public class DiffResult {
    private final ListCallback mCallback;
    private final boolean mDetectMoves;
    /**
     * Holds one word per new-list position. The low 4 bits flag the match (0 none, 1 same
     * contents, 2 changed, 8 moved unchanged, 4 moved and changed), and the higher bits hold the
     * paired old position; for example, old position 3 with changed contents gives 3 << 4 | 2 =
     * 50. The old-list array mirrors this encoding from the other side.
     */
    private final int[] mNewItemStatuses;
    private final int mNewListSize;
    private final int[] mOldItemStatuses;
    private final int mOldListSize;
    private final List<Snapshot> mSnapshots;

    public void dispatchUpdatesToAdapter(RecyclerView.Adapter adapter) {
        dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
    }

    public void dispatchUpdatesTo(ListUpdateCallback listUpdateCallback) {
        BatchingListUpdateCallback batchingListUpdateCallback;
        if (listUpdateCallback instanceof BatchingListUpdateCallback) {
            batchingListUpdateCallback = (BatchingListUpdateCallback) listUpdateCallback;
        } else {
            batchingListUpdateCallback = new BatchingListUpdateCallback(listUpdateCallback);
        }
        // Tracks the list size after the calls emitted so far, starting from the old size.
        int currentListSize = mOldListSize;
        Collection<PendingMove> pendingMoves = new ArrayDeque<>();
        int posInOldList = mOldListSize;
        int posInNewList = mNewListSize;
        for (int i = mSnapshots.size() - 1; i >= 0; i--) {
            Snapshot snapshot = mSnapshots.get(i);
            int oldEnd = snapshot.oldEnd();
            int newEnd = snapshot.newEnd();
            // Items past this snapshot in the old list: removals or moves
            while (posInOldList > oldEnd) {
                posInOldList--;
                int status = mOldItemStatuses[posInOldList];
                // Flags 4 and 8 mark moves. If the partner insertion is already queued, the move
                // is emitted now; otherwise a removal is queued with its distance from the end of
                // the list.
                if ((status & 12) != 0) {
                    int newPos = status >> 4;
                    PendingMove pendingMove = findAndRemoveMatch(pendingMoves, newPos, false);
                    if (pendingMove != null) {
                        // Subtracting the stored distance from the current size turns it back into
                        // an index that is valid after the edits made since it was queued.
                        int updatedNewPos = currentListSize - pendingMove.offset - 1;
                        batchingListUpdateCallback.onMoved(posInOldList, updatedNewPos);
                        if ((status & 4) != 0) {
                            batchingListUpdateCallback.onChanged(updatedNewPos, 1, mCallback.getChangePayload(posInOldList, newPos));
                        }
                        continue;
                    }
                    pendingMoves.add(new PendingMove(posInOldList, currentListSize - posInOldList - 1, true));
                    continue;
                }
                // Plain removals go at their own index, which is still valid because everything
                // after it has already been handled.
                batchingListUpdateCallback.onRemoved(posInOldList, 1);
                currentListSize--;
            }
            // Items past this snapshot in the new list: insertions or moves
            while (posInNewList > newEnd) {
                posInNewList--;
                int status = mNewItemStatuses[posInNewList];
                if ((status & 12) != 0) {
                    int oldPos = status >> 4;
                    PendingMove pendingMove = findAndRemoveMatch(pendingMoves, oldPos, true);
                    if (pendingMove == null) {
                        pendingMoves.add(new PendingMove(posInNewList, currentListSize - posInOldList, false));
                        continue;
                    }
                    batchingListUpdateCallback.onMoved(currentListSize - pendingMove.offset - 1, posInOldList);
                    if ((status & 4) != 0) {
                        batchingListUpdateCallback.onChanged(posInOldList, 1, mCallback.getChangePayload(oldPos, posInNewList));
                    }
                    continue;
                }
                // After the old-side loop, posInOldList equals this snapshot's old end, so
                // insertions land just past its matched run.
                batchingListUpdateCallback.onInserted(posInOldList, 1);
                currentListSize++;
            }
            int oldPos = snapshot.oldPos;
            int newPos = snapshot.newPos;
            for (int j = 0; j < snapshot.size; j++) {
                // Inside a snapshot only flag 2 (same item, changed contents) needs a call.
                if ((mOldItemStatuses[oldPos] & 15) == 2) {
                    batchingListUpdateCallback.onChanged(oldPos, 1, mCallback.getChangePayload(oldPos, newPos));
                }
                oldPos++;
                newPos++;
            }
            posInOldList = snapshot.oldPos;
            posInNewList = snapshot.newPos;
        }
        batchingListUpdateCallback.dispatchLastEvent();
    }

    DiffResult(ListCallback diffCallback, List<Snapshot> snapshots, int[] oldItemStatuses, int[] newItemStatuses, boolean detectMoves) {
        this.mSnapshots = snapshots;
        this.mOldItemStatuses = oldItemStatuses;
        this.mNewItemStatuses = newItemStatuses;
        // Statuses are written by position, so these arrays must be at least as long as the old
        // and new lists.
        Arrays.fill(this.mOldItemStatuses, 0);
        Arrays.fill(this.mNewItemStatuses, 0);
        this.mCallback = diffCallback;
        this.mOldListSize = this.mCallback.getOldListSize();
        this.mNewListSize = this.mCallback.getNewListSize();
        this.mDetectMoves = detectMoves;
        addSentinels();
        addInitialMatches();
    }

    private void addSentinels() {
        Snapshot snapshot;
        if (this.mSnapshots.isEmpty()) {
            snapshot = null;
        } else {
            snapshot = this.mSnapshots.get(0);
        }
        // The leading sentinel is added unless the first snapshot already starts at 0,0, and a
        // trailing one built from both list sizes is always appended. Together they make dispatch
        // cover items before the first match and after the last.
        if (snapshot == null || snapshot.oldPos != 0 || snapshot.newPos != 0) {
            this.mSnapshots.add(0, new Snapshot(0, 0, 0));
        }
        this.mSnapshots.add(new Snapshot(this.mOldListSize, this.mNewListSize, 0));
    }

    private void addInitialMatches() {
        for (Snapshot snapshot : this.mSnapshots) {
            int i = 0;
            while (true) {
                if (i >= snapshot.size) {
                    break;
                }
                int oldPos = snapshot.oldPos + i;
                int matchingPos = snapshot.newPos + i;
                int matchType = 2;
                if (this.mCallback.areContentsTheSame(oldPos, matchingPos)) {
                    matchType = 1;
                }
                this.mOldItemStatuses[oldPos] = matchType | (matchingPos << 4);
                this.mNewItemStatuses[matchingPos] = matchType | (oldPos << 4);
                i++;
            }
        }
        if (this.mDetectMoves) {
            findRemainingMatches();
        }
    }

    private void findRemainingMatches() {
        int oldListOffset = 0;
        for (Snapshot snapshot : this.mSnapshots) {
            // Only old items that are still unmatched, in the gap between the previous snapshot
            // and this one, are searched.
            for (int pos = oldListOffset; pos < snapshot.oldPos; pos++) {
                if (this.mOldItemStatuses[pos] == 0) {
                    findMatchingItem(pos);
                }
            }
            oldListOffset = snapshot.oldEnd();
        }
    }

    /**
     * Removes and returns the first queued entry with this position and side, or returns null. It
     * shifts the offset of each entry queued after it: down by one when removal is true, up by one
     * otherwise.
     */
    private static PendingMove findAndRemoveMatch(Collection<PendingMove> pendingMoves, int position, boolean removal) {
        PendingMove pendingMove;
        Iterator<PendingMove> iterator = pendingMoves.iterator();
        while (true) {
            if (iterator.hasNext()) {
                pendingMove = iterator.next();
                if (pendingMove.position == position && pendingMove.removal == removal) {
                    iterator.remove();
                    break;
                }
            } else {
                pendingMove = null;
                break;
            }
        }
        while (iterator.hasNext()) {
            PendingMove next = iterator.next();
            if (removal) {
                next.offset--;
            } else {
                next.offset++;
            }
        }
        return pendingMove;
    }

    /**
     * Takes the first unmatched new item in the gaps that is the same as old item i and links both
     * sides with flag 8 or 4. Each search is linear in the new list, so move detection can cost
     * time quadratic in the list sizes.
     */
    private void findMatchingItem(int i) {
        int count = mSnapshots.size();
        int pos = 0;

        for (int j = 0; j < count; ++j) {
            Snapshot snapshot = this.mSnapshots.get(j);

            while (pos < snapshot.newPos) {
                if (this.mNewItemStatuses[pos] == 0 && this.mCallback.areItemsTheSame(i, pos)) {
                    int type = this.mCallback.areContentsTheSame(i, pos) ? 8 : 4;
                    this.mOldItemStatuses[i] = pos << 4 | type;
                    this.mNewItemStatuses[pos] = i << 4 | type;
                    return;
                }

                ++pos;
            }

            pos = snapshot.newEnd();
        }

    }
}
