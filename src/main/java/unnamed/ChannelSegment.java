package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class ChannelSegment extends ConcurrentListNode implements SegmentContract {
    private static final AtomicIntegerFieldUpdater updater = AtomicIntegerFieldUpdater.newUpdater(ChannelSegment.class,
            "cleanedAndPointers$volatile");

    public ChannelSegment(long id, ChannelSegment prev, int pointers) {
        super(prev);
        this.id = id;
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    public abstract int getMaxSlots();

    public abstract void onSlotCleared(int index, Throwable cause, ModifierChain context);

    public final long id;
    private volatile int cleanedAndPointers$volatile;

    private static final AtomicIntegerFieldUpdater getUpdater() {
        return ChannelSegment.updater;
    }

    @Override
    public boolean isRemoved() {
        return getUpdater().get(this) == getMaxSlots() && !isTail();
    }

    /**
     * Tries to atomically add a pointer.
     * Fails and returns `false` if the segment is already removed.
     */
    public final boolean tryKeepAlive() {
        AtomicIntegerFieldUpdater fieldUpdater;
        int current;
        boolean alive;
        do {
            current = getUpdater().get(this);
            alive = false;
            fieldUpdater = getUpdater();
            if (current != getMaxSlots() || isTail()) {
                alive = true;
            }

            if (!alive) {
                return false;
            }
        } while(!fieldUpdater.compareAndSet(this, current, current + 65536));

        return true;
    }

    /**
     * Atomically drops a pointer.
     * Returns `true` if the segment counts as removed afterwards, `false` otherwise.
     */
    public final boolean tryRemove() {
        AtomicIntegerFieldUpdater fieldUpdater = getUpdater();
        boolean removed = false;
        if (fieldUpdater.addAndGet(this, -65536) == this.getMaxSlots() && !isTail()) {
            removed = true;
        }

        return removed;
    }

    /**
     * Counts one more cleaned slot and removes the segment once the count reaches the slot limit.
     */
    public final void release() {
        if (getUpdater().incrementAndGet(this) == getMaxSlots()) {
            remove();
        }
    }
}
