/*
 * Performs the future's field updates under the future object's monitor. Each compare-and-set
 * locks the future, compares by reference, writes only on a match and returns whether it wrote.
 * The exchange methods return the previous waiter or listener list and leave the new one in place.
 * The next and thread fields of a waiter are written without locking. These updates are atomic
 * only with respect to other code that locks the same future.
 */
package unnamed;

final class UnsafeAtomicHelper extends AtomicHelper {
   UnsafeAtomicHelper(AccessMarker marker) {
      super(null);
   }

   @Override
   final Waiter exchangeSecond(FutureValue future, Waiter newValue) {
      Waiter previous;
      synchronized (future) {
         previous = future.waiters;
         // Writing only when the value differs still leaves the field equal to newValue, so the
         // call behaves as a swap that returns the old value.
         if (previous != newValue) {
            future.waiters = newValue;
         }
      }

      return previous;
   }

   @Override
   final Listener exchangeFirst(FutureValue future, Listener newValue) {
      Listener previous;
      synchronized (future) {
         previous = future.listeners;
         if (previous != newValue) {
            future.listeners = newValue;
         }
      }

      return previous;
   }

   @Override
   final void setNext(Waiter waiter, Waiter next) {
      waiter.next = next;
   }

   @Override
   final void setThread(Waiter waiter, Thread newValue) {
      waiter.thread = newValue;
   }

   @Override
   final boolean compareAndSetSecond(FutureValue future, Waiter expect, Waiter update) {
      synchronized (future) {
         if (future.waiters != expect) {
            return false;
         }
         future.waiters = update;
      }

      return true;
   }

   @Override
   final boolean compareAndSetFirst(FutureValue future, Listener expect, Listener update) {
      synchronized (future) {
         if (future.listeners != expect) {
            return false;
         }
         future.listeners = update;
      }

      return true;
   }

   @Override
   final boolean compareAndSetValue(FutureValue future, Object expect, Object update) {
      synchronized (future) {
         if (future.value != expect) {
            return false;
         }
         future.value = update;
      }

      return true;
   }
}
