/*
 * A resolvable future whose set method is public; instances come only from create().
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

public final class SingletonFactory extends AbstractResolvableFuture {
    private SingletonFactory() {
    }

    public static SingletonFactory create() {
        return new SingletonFactory();
    }

    @Override // AbstractResolvableFuture
    public boolean set(Object obj) {
        // AbstractResolvableFuture returns true only for the call that completes the future; later
        // calls return false.
        return super.set(obj);
    }
}
