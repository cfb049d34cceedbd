/*
 * Computes a velocity from a VelocityTracker, a MotionEvent and an int.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;

interface VelocityCalculator {
    float calculateVelocity(VelocityTracker velocityTracker, MotionEvent motionEvent, int i);
}
