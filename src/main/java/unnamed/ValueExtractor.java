/*
 * A shared one-argument function that returns the value of a ValueEntry.
 */
package unnamed;

final class ValueExtractor extends Lambda implements Callback2 {

    public static final ValueExtractor INSTANCE = new ValueExtractor();

    ValueExtractor() {
        super(1);
    }

    public final Object extractValue(ValueEntry entry) {
        return entry.getValue();
    }

    @Override // unnamed.Callback2
    public Object invoke(Object obj) {
        // The argument is cast to ValueEntry, so any other non-null type throws
        // ClassCastException.
        return extractValue((ValueEntry) obj);
    }
}
