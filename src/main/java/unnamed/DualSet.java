/*
 * Keeps two NodeSets built with the same flag. A boolean argument selects the set: true means
 * first, false means second, or either set when looking up.
 */
package unnamed;

public final class DualSet {

    private final NodeSet first;

    private final NodeSet second;

    public DualSet(boolean z) {
        this.first = new NodeSet(z);
        this.second = new NodeSet(z);
    }

    public static final NodeSet firstOf(DualSet dualSet) {
        return dualSet.first;
    }

    public static final NodeSet secondOf(DualSet dualSet) {
        return dualSet.second;
    }

    /**
     * With z true the node always goes into first. With z false it goes into second only if first
     * lacks it. So addTo(n, false) then addTo(n, true) leaves n in both sets, while the reverse
     * order leaves it in first only.
     */
    public final void addTo(TrackedNode node, boolean z) {
        if (z) {
            this.first.add(node);
        } else if (!this.first.contains(node)) {
            this.second.add(node);
        }
    }

    public final boolean bothEmpty() {
        return this.second.isEmpty() && this.first.isEmpty();
    }

    public final boolean containsWith(TrackedNode node, boolean z) {
        boolean found = this.first.contains(node);
        // With z true only first counts; with z false a node in either set counts.
        return z ? found : found || this.second.contains(node);
    }

    public final boolean isEmptyFor(boolean z) {
        return (z ? this.first : this.second).isEmpty();
    }

    public final boolean notBothEmpty() {
        return !bothEmpty();
    }

    public final boolean removeFrom(TrackedNode node) {
        // first.remove runs before the || so both removals always happen; the result is true if
        // either set held the node.
        boolean removed = this.first.remove(node);
        return this.second.remove(node) || removed;
    }

    public final boolean containsAny(TrackedNode node) {
        return this.first.contains(node) || this.second.contains(node);
    }
}
