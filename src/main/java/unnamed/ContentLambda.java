/*
 * A two-argument lambda that holds a list, a collection and an int, and passes them back to
 * ContentRenderer.renderContent when invoked.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

final class ContentLambda extends Lambda implements ComposableFunction {
    final List items;
    final Collection entries;
    final int index;

    ContentLambda(List list, Collection collection, int i) {
        super(2);
        this.items = list;
        this.entries = collection;
        this.index = i;
    }

    @Override // unnamed.ComposableFunction
    public Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a Number; the call always returns Unit.
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        // The flags come from the stored index with its lowest bit forced on, so an index of 4
        // passes 5 to ChangedFlags.of.
        ContentRenderer.renderContent(this.items, this.entries, composer, ChangedFlags.of(this.index | 1));
    }
}
