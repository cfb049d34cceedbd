/*
 * Shared zero-argument function that, on each call, returns whatever ProvidedValueFactory.create
 * gives.
 */
package unnamed;

final class ProvidedValueSupplier extends LambdaBase implements Function0 {
   public static final ProvidedValueSupplier instance = new ProvidedValueSupplier();

   ProvidedValueSupplier() {
      super(0);
   }

   @Override
   public final ProvidedValue invoke() {
      return ProvidedValueFactory.create();
   }
}
