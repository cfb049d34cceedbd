package unnamed;

/**
 * Future whose value is set directly by whoever holds it.
 */
public final class SingletonFactory extends FutureBase {
    private SingletonFactory() {
    }

    public static SingletonFactory create() {
        // Each call returns a new, unset instance.
        return new SingletonFactory();
    }

    @Override // unnamed.FutureBase
    public boolean setValue(Object obj) {
        return super.setValue(obj);
    }
}
