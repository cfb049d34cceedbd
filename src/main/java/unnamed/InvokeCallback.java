/*
 * A no-argument callback that calls CallbackHost.handleInvoke with its owner and then returns the
 * unit value.
 */
package unnamed;

final class InvokeCallback extends LambdaBase implements NoArgCallback {
   final CallbackHost owner;

   InvokeCallback(CallbackHost owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      this.invokeOwner();
      return UnitValue.INSTANCE;
   }

   public final void invokeOwner() {
      CallbackHost.handleInvoke(this.owner);
   }
}
