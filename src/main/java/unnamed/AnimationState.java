/*
 * Holds the live state of one Compose animation. The value sits in snapshot MutableState, so reads
 * through getValue are observed by the snapshot system. The velocity is kept as a raw
 * AnimationVector, and the frame timestamps and running flag are plain fields. The TwoWayConverter
 * passed as owner turns that vector back into the value type when getVelocity is called. Callers
 * that drive frames update anchor, timestamps and running flag through the setters, and only
 * setValue goes through snapshot state.
 */
package unnamed;

import androidx.compose.animation.core.AnimationStateKt;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVectorsKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AnimationState implements State {
   private AnimationVector anchor;
   private long finishedTimeNanos;
   private boolean isRunning;
   private long lastFrameTimeNanos;
   private final TwoWayConverter owner;
   private final MutableState valueState;

   public AnimationState(TwoWayConverter owner, Object value, AnimationVector anchor, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
      this.owner = owner;
      // With structural equality, setting a value that equals the current one by equals is not
      // treated as a change.
      this.valueState = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
      AnimationVector initialAnchor;
      // A copy of the supplied anchor is stored so the caller's vector is not shared. When the
      // anchor is null, a zero vector is built from the converter and the initial value instead.
      if (anchor == null || (initialAnchor = AnimationVectorsKt.copy(anchor)) == null) {
         initialAnchor = AnimationStateKt.createZeroVectorFrom(owner, value);
      }

      this.anchor = initialAnchor;
      this.lastFrameTimeNanos = lastFrameTimeNanos;
      this.finishedTimeNanos = finishedTimeNanos;
      this.isRunning = isRunning;
   }

   public AnimationState(TwoWayConverter owner, Object value, AnimationVector anchor, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning, int mask, DefaultConstructorMarker marker) {
      // Each set bit in mask replaces its argument with a default: 4 gives a null anchor (so a
      // zero vector), 8 and 16 give Long.MIN_VALUE timestamps, and 32 gives not running. For
      // example, mask 60 (4+8+16+32) keeps only owner and value.
      this(owner, value, (mask & 4) != 0 ? null : anchor, (mask & 8) != 0 ? Long.MIN_VALUE : lastFrameTimeNanos,
            (mask & 16) != 0 ? Long.MIN_VALUE : finishedTimeNanos, (mask & 32) != 0 ? false : isRunning);
   }

   public final AnimationVector getAnchor() {
      return this.anchor;
   }

   public final long getFinishedTimeNanos() {
      return this.finishedTimeNanos;
   }

   public final boolean isRunning() {
      return this.isRunning;
   }

   public final long getLastFrameTimeNanos() {
      return this.lastFrameTimeNanos;
   }

   public final TwoWayConverter getOwner() {
      return this.owner;
   }

   @Override
   public Object getValue() {
      return this.valueState.getValue();
   }

   public final Object getVelocity() {
      // The anchor is converted again on every call, so the result reflects the latest setAnchor.
      return this.owner.getConvertFromVector().invoke(this.anchor);
   }

   public final void setAnchor(AnimationVector anchor) {
      this.anchor = anchor;
   }

   public final void setFinishedTimeNanos(long finishedTimeNanos) {
      this.finishedTimeNanos = finishedTimeNanos;
   }

   public final void setLastFrameTimeNanos(long lastFrameTimeNanos) {
      this.lastFrameTimeNanos = lastFrameTimeNanos;
   }

   public final void setRunning(boolean isRunning) {
      this.isRunning = isRunning;
   }

   public void setValue(Object value) {
      this.valueState.setValue(value);
   }

   @Override
   public String toString() {
      return "AnimationState(value=" + this.getValue() + ", velocity=" + this.getVelocity() + ", isRunning=" + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ')';
   }
}
