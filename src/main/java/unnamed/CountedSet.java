/*
 * Mutable Kotlin-visible set base whose size() delegates to the subclass's count().
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableSet;
import java.util.AbstractSet;
import java.util.Set;

public abstract class CountedSet extends AbstractSet implements Set, KMutableSet {

    protected CountedSet() {
    }

    @Override
    public final int size() {
        // Final, so subclasses define their size only through count().
        return count();
    }

    public abstract int count();

}
