/*
 * Exposes one SharedStore, created at class load, as a SharedStoreView.
 */
package unnamed;

public abstract class LocalProvider {
   private static final SharedStore sharedHolder = new SharedStore(0);

   public static final SharedStoreView getShared() {
      return sharedHolder;
   }
}
