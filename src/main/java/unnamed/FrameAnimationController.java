/*
 * Plays an AnimationDrawable by animating its "currentIndex" property with one ObjectAnimator,
 * from the first frame to the last, or from last to first when reversed. FrameInterpolator
 * supplies both the total duration and the timing curve. cancel, reverse and start all act on that
 * single animator.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

class FrameAnimationController extends AnimationBase {
   private final ObjectAnimator animator;
   private final boolean reverseOnFinish;

   FrameAnimationController(AnimationDrawable drawable, boolean reversed, boolean reverseOnFinish) {
      super();
      int frameCount = drawable.getNumberOfFrames();
      int fromIndex;
      // For example, with 5 frames a forward run animates index 0 to 4, and a reversed run
      // animates 4 to 0.
      if (reversed) {
         fromIndex = frameCount - 1;
      } else {
         fromIndex = 0;
      }

      int toIndex;
      if (reversed) {
         toIndex = 0;
      } else {
         toIndex = frameCount - 1;
      }

      FrameInterpolator interpolator = new FrameInterpolator(drawable, reversed);
      ObjectAnimator frameAnimator = ObjectAnimator.ofInt(drawable, "currentIndex", new int[]{fromIndex, toIndex});
      // With auto-cancel, starting another ObjectAnimator on the same drawable and property
      // cancels this one.
      AnimatorHelper.setAutoCancel(frameAnimator, true);
      frameAnimator.setDuration(interpolator.getDuration());
      frameAnimator.setInterpolator(interpolator);
      this.reverseOnFinish = reverseOnFinish;
      this.animator = frameAnimator;
   }

   @Override
   public void cancel() {
      this.animator.cancel();
   }

   @Override
   public boolean isReversed() {
      // Reports the reverseOnFinish value given at construction.
      return this.reverseOnFinish;
   }

   @Override
   public void reverse() {
      this.animator.reverse();
   }

   @Override
   public void start() {
      this.animator.start();
   }
}
