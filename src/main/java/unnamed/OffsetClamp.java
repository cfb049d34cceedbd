/*
 * Bring-into-view spec that keeps the library's default scroll animation and computes the scroll
 * distance from its three inputs.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec;

public final class OffsetClamp implements BringIntoViewSpec {
    private final AnimationSpec spec = BringIntoViewSpec.Companion.getDefaultScrollAnimationSpec();

    OffsetClamp() {
    }

    @Override // BringIntoViewSpec
    public AnimationSpec getScrollAnimationSpec() {
        return this.spec;
    }

    @Override // BringIntoViewSpec
    public float calculateScrollDistance(float velocity, float offset, float maxOffset) {
        // A distance is computed only when velocity is negative with newOffset within maxOffset,
        // or velocity is non-negative with newOffset beyond it; every other case returns 0. The
        // result is whichever of diff and velocity is smaller in magnitude, e.g. 30, 80, 100 →
        // diff 10.
        float newOffset = velocity + offset;
        if (velocity < 0.0f || newOffset > maxOffset) {
            if (velocity >= 0.0f || newOffset <= maxOffset) {
                float absVelocity = Math.abs(velocity);
                float diff = newOffset - maxOffset;
                if (absVelocity >= Math.abs(diff)) {
                    return diff;
                }
                return velocity;
            }
            return 0.0f;
        }
        return 0.0f;
    }
}
