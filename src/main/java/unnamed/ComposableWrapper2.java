/*
 * Kotlin-style two-argument lambda that re-renders FlowSource content through
 * FlowSourceComposables using its captured changed flags.
 */
package unnamed;

final class ComposableWrapper2 extends Lambda implements ComposableFunction {
    final FlowSource content;
    final int changed;

    ComposableWrapper2(FlowSource content, int changed) {
        // 2 is the lambda's arity, matching invoke's composer and flags arguments.
        super(2);
        this.content = content;
        this.changed = changed;
    }

    public final void render(Composer composer, int changedFlags) {
        // The changedFlags argument is ignored; the captured value with its lowest bit set goes
        // through ChangedFlags.update.
        FlowSourceComposables.content(content, composer, ChangedFlags.update(changed | 1));
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        this.render((Composer)composer, ((Number)changedFlags).intValue());
        return Unit.INSTANCE;
    }
}
