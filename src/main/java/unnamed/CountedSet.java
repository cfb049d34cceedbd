package unnamed;

import java.util.AbstractSet;
import java.util.Set;

/**
 * Set whose size always comes from the subclass's count().
 */
public abstract class CountedSet extends AbstractSet implements Set, CollectionMarker {

    protected CountedSet() {
    }

    @Override
    public final int size() {
        return count();
    }

    public abstract int count();

}
