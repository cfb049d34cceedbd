/*
 * Constructor ignores its w36 argument and passes v36.C() to l56.
 */
package unnamed;

public final class ComponentWrapper extends l56 implements m66 {
    ComponentWrapper(w36 marker) {
        super(v36.C());
    }
}
