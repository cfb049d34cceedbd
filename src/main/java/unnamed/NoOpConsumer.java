/*
 * A shared one-argument function that accepts any value, ignores it and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpConsumer extends Lambda implements Function1 {

    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    NoOpConsumer() {
        super(1);
    }

    @Override // Function1
    public Object invoke(Object obj) {
        consume(obj);
        return Unit.INSTANCE;
    }

    public final void consume(Object value) {
    }
}
