/*
 * Singleton saver step that turns a text state into a two-element list.
 */
package unnamed;

final class PairMapper extends Lambda implements Function2 {
    public static final PairMapper INSTANCE = new PairMapper();
    PairMapper() {
        super(2);
    }

    /**
     * The first element is the content saved with the default saver. The second is the range,
     * boxed and saved with the PackedRange saver. Code that restores the state must read them in
     * that order.
     */
    public final Object map(SaveScope $this$Saver, TextState it) {
        Object obj = Savers.save(it.getContent(), Savers.defaultSaver(), $this$Saver);
        Object obj2 = Savers.save(PackedRange.box(it.getRange()), Savers.saverFor(PackedRange.Companion), $this$Saver);
        return ListBuilders.listOf(obj, obj2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return map((SaveScope) o, (TextState) o1);
    }
}
