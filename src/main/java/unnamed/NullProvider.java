/*
 * Singleton zero-argument function, shared through INSTANCE, that always returns null where a
 * ProvidedValue is expected.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NullProvider extends Lambda implements Function0 {
   public static final NullProvider INSTANCE = new NullProvider();

   NullProvider() {
      super(0);
   }

   @Override
   public final ProvidedValue invoke() {
      return null;
   }
}
