/*
 * Creates a g2 through g2.h when g2.g() is null, then returns g2.g(); getClass() throws if it is
 * still null.
 */
package unnamed;

public final class SingletonProvider {

    public SingletonProvider(DefaultConstructorMarker marker) {
        this();
    }

    public final g2 getInstance() {
        if (g2.g() == null) {
            g2.h(new g2(null));
        }
        g2 g = g2.g();
        g.getClass();
        return g;
    }

    private SingletonProvider() {
    }
}
