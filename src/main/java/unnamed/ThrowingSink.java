/*
 * A sink whose accept runs ErrorUtil.check on the value and then throws.
 */
package unnamed;

final class ThrowingSink extends AbstractSink {
   @Override
   final void accept(Object value) {
      ErrorUtil.check(value);
      throw null;
   }
}
