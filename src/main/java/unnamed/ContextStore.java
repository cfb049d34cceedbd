/*
 * Holds a Context and a Store, both required to be non-null. The static ThreadLocal gives each
 * thread one slot, shared by every instance.
 */
package unnamed;

import android.content.Context;

public final class ContextStore {
    public static final ContextStoreCompanion Companion = new ContextStoreCompanion(null);
    private static final ThreadLocal threadLocal = new ThreadLocal<>();
    private final Context context;
    private final Store store;

    public ContextStore(Context context, Store store) {
        context.getClass();
        store.getClass();
        this.context = context;
        this.store = store;
    }
}
