/*
 * Builds Sample values from an amount and a combined int. The defaults helper substitutes
 * SampleMode's default for the int, then delegates to newSample.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SampleFactory {

   // $FF: synthetic method
   public static Sample newSample$default(SampleFactory factory, long amount, int combinedValue, int mask, Object marker) {
      // Only bit 2 of mask is checked, so amount is always passed through as given.
      if ((mask & 2) != 0) {
         combinedValue = SampleMode.Companion.getDefault();
      }

      return factory.newSample(amount, combinedValue);
   }

   public final Sample newSample(long amount, int combinedValue) {
      return new BlendModeColorFilterWrapper(amount, combinedValue, (DefaultConstructorMarker)null);
   }

   private SampleFactory() {
   }

   // $FF: synthetic method
   public SampleFactory(DefaultConstructorMarker $constructor_marker) {
      this();
   }
}
