/*
 * Adapts a boxed float call to the float function held by the owner. The function is read again on
 * each call, so a replacement takes effect at once; invoke returns Unit.
 */
package unnamed;

final class FloatSetterLambda extends LambdaBase implements Function1 {
   final AnimationStateHolder owner;

   FloatSetterLambda(AnimationStateHolder owner) {
      super(1);
      this.owner = owner;
   }

   public final void update(float value) {
      ((Function1)this.owner.getValue()).invoke(Float.valueOf(value));
   }

   @Override
   public Object invoke(Object value) {
      this.update(((Number)value).floatValue());
      return Unit.INSTANCE;
   }
}
