/*
 * A single shared Callback with no state; the private constructor keeps INSTANCE as the only
 * instance.
 */
package unnamed;

public final class EmptyElement implements Callback {
    static final EmptyElement INSTANCE = new EmptyElement();

    private EmptyElement() {
    }
}
