/*
 * Turns an element into text for printing its collection. It writes "(this)" when the element is
 * the owning collection itself, instead of printing the collection inside itself.
 */
package unnamed;

import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SelfAwareStringifier extends Lambda implements Function1 {
    final AbstractCollection owner;

    @Override
    public final CharSequence invoke(Object key) {
        return key == this.owner ? "(this)" : String.valueOf(key);
    }

    SelfAwareStringifier(final AbstractCollection owner) {
        super(1);
        this.owner = owner;
    }
}
