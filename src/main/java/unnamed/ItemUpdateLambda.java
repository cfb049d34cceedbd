/*
 * One-argument lambda that passes an update's key, and its payload resolved through the resolver's
 * source, to the captured two-argument function.
 */
package unnamed;

final class ItemUpdateLambda extends Lambda implements Callback2 {
    final ItemResolver $itemResolver;
    final ComposableFunction $onUpdate;

    ItemUpdateLambda(ComposableFunction onUpdate, ItemResolver itemResolver) {
        super(1);
        this.$onUpdate = onUpdate;
        this.$itemResolver = itemResolver;
    }

    public final void invokeUpdate(ItemUpdate itemUpdate) {
        this.$onUpdate.invoke(itemUpdate.getKey(), this.$itemResolver.getSource().resolve(itemUpdate.getPayload()));
    }

    @Override
    public Object invoke(Object obj) {
        invokeUpdate((ItemUpdate) obj);
        return Unit.INSTANCE;
    }
}
