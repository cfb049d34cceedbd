/*
 * Fills in default arguments for a call to item on a LazyListScope. Bits of mask choose which of
 * the first two arguments become null, and the call is then forwarded to the scope.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

public abstract class CallDefaults {

   // $FF: synthetic method
   public static void item$default(LazyListScope scope, Object first, Object second, Function3 source, int mask, Object superMarker) {
      // A non-null superMarker makes the method throw instead of forwarding. Mask 3, for example,
      // nulls both arguments.
      if (superMarker == null) {
         if ((mask & 1) != 0) {
            first = null;
         }

         if ((mask & 2) != 0) {
            second = null;
         }

          scope.item(first, second, source);
      } else {
          throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: item");
      }
   }

}
