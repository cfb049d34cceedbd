package unnamed;

public abstract class CallDefaults {

   // $FF: synthetic method
   public static void item$default(ItemScope scope, Object first, Object second, FlowSource source, int mask, Object superMarker) {
      if (superMarker == null) {
         if ((mask & 1) != 0) {
            first = null;
         }

         if ((mask & 2) != 0) {
            second = null;
         }

          scope.item(first, second, source);
      } else {
          ErrorHelper.throwUnsupported("Super calls with default arguments not supported in this target, function: item");
      }
   }

}
