/*
 * Declares the low-level field updates a future needs: linking waiter nodes, setting a waiter's
 * thread, and compare-and-set of the waiter list, the listener list and the value. Each
 * compare-and-set returns whether the swap happened.
 */
package unnamed;

abstract class AtomicUpdateHelper {
   abstract void setNextWaiter(WaiterNode waiter, WaiterNode next);

   abstract void setWaiterThread(WaiterNode waiter, Thread thread);

   abstract boolean compareAndSetWaiters(FutureState future, WaiterNode expect, WaiterNode update);

   abstract boolean compareAndSetListeners(FutureState future, ListenerNode expect, ListenerNode update);

   abstract boolean compareAndSetValue(FutureState future, Object expect, Object update);
}
