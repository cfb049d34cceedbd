/*
 * Shared sentinel objects: a REHASH marker symbol and cached ValueWrapper instances. wrap returns
 * one fixed wrapper for every null and another for every Boolean.TRUE, so repeated wraps of those
 * two values give the identical object; any other value gets a new wrapper. unsupported always
 * throws UnsupportedOperationException, and its Void return type lets callers use it where an
 * expression is needed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class HashSentinels {
   private static final ValueWrapper nullWrapper = new ValueWrapper(null);
   private static final MarkerSymbol REHASH_MARKER = new MarkerSymbol("REHASH");
   private static final ValueWrapper trueWrapper = new ValueWrapper(Boolean.TRUE);

   public static final MarkerSymbol getRehashMarker() {
      return REHASH_MARKER;
   }

   private static final ValueWrapper createWrapper(Object value) {
      ValueWrapper wrapper;
      if (value == null) {
         wrapper = nullWrapper;
      } else if (Intrinsics.areEqual(value, Boolean.TRUE)) {
         wrapper = trueWrapper;
      } else {
         wrapper = new ValueWrapper(value);
      }

      return wrapper;
   }

   private static final Void throwNotImplemented() {
      throw new UnsupportedOperationException("not implemented");
   }

   public static final ValueWrapper wrap(Object value) {
      return createWrapper(value);
   }

   public static final Void unsupported() {
      return throwNotImplemented();
   }
}
