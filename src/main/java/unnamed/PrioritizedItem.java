/*
 * Holds an item descriptor with optional extras and ranking fields, and gives items a natural
 * ordering through compareTo. matchesExtras checks an outside bundle against the item's own
 * extras.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import java.util.Set;

public final class PrioritizedItem implements Comparable {

    private final ItemDescriptor descriptor;
    private final Bundle extras;
    private final boolean favored;
    private final int order;
    private final boolean pinned;
    private final int priority;

    public PrioritizedItem(ItemDescriptor itemDescriptor, Bundle bundle, boolean z, int i, boolean z2, int i2) {
        this.descriptor = itemDescriptor;
        this.extras = bundle;
        this.pinned = z;
        this.priority = i;
        this.favored = z2;
        this.order = i2;
    }

    public final ItemDescriptor getDescriptor() {
        return this.descriptor;
    }

    public final Bundle getExtras() {
        return this.extras;
    }

    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        return compareWith((PrioritizedItem) obj);
    }

    /**
     * The first difference wins: pinned beats unpinned, then larger priority, then non-null extras
     * beat null, then more extra keys, then favored, and finally the order difference. For
     * example, two unpinned items with priority 5 and 3 give 1 without looking at extras.
     */
    public final int compareWith(PrioritizedItem other) {
        boolean pinned = this.pinned;
        if (pinned && !other.pinned) {
            return 1;
        }
        if (!pinned && other.pinned) {
            return -1;
        }
        int diff = this.priority - other.priority;
        if (diff > 0) {
            return 1;
        }
        if (diff < 0) {
            return -1;
        }
        Bundle extras = this.extras;
        if (extras != null && other.extras == null) {
            return 1;
        }
        if (extras == null && other.extras != null) {
            return -1;
        }
        if (extras != null) {
            // Reached only when both extras are non-null, because the mixed-null cases returned
            // above.
            int sizeDiff = extras.size() - other.extras.size();
            if (sizeDiff > 0) {
                return 1;
            }
            if (sizeDiff < 0) {
                return -1;
            }
        }
        boolean favored = this.favored;
        if (favored && !other.favored) {
            return 1;
        }
        if (!favored && other.favored) {
            return -1;
        }
        // Returns the raw difference, not -1 or 1: equal items with order 2 and 7 give -5.
        return this.order - other.order;
    }

    // Every key of this item's extras has to be present in the given bundle.
    public final boolean matchesExtras(Bundle bundle) {
        // Returns false when either bundle is null. Empty extras with a non-null bundle give true,
        // because the loop never runs.
        if (this.extras == null || bundle == null) {
            return false;
        }
        Set<String> keys = this.extras.keySet();
        for (String str : keys) {
            if (!bundle.containsKey(str)) {
                return false;
            }
            ItemDescriptor itemDescriptor = this.descriptor;
            ErrorUtil.ignore(ItemDescriptor.getArguments(itemDescriptor).get(str));
            if (!Intrinsics.areEqual(null, null)) {
                return false;
            }
        }
        return true;
    }
}
