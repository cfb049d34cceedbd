/*
 * Two-argument predicate over enter/exit states. It returns true only when both the current and
 * target states are PostExit and composition.b().d() is false. The Object overload casts both
 * arguments, so values that are not EnterExitState throw ClassCastException.
 */
package unnamed;

final class ExitFinishedCheck extends Lambda implements ComposableFunction {
   final androidx.compose.animation.w composition;

   ExitFinishedCheck(androidx.compose.animation.w composition) {
      super(2);
      this.composition = composition;
   }

   public final Boolean invoke(EnterExitState current, EnterExitState target) {
      boolean result;
      if (current == EnterExitState.PostExit && target == EnterExitState.PostExit && !this.composition.b().d()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public Object invoke(Object current, Object target) {
      return this.invoke((EnterExitState) current, (EnterExitState) target);
   }
}
