/*
 * Builds a rounded corner as a circular arc: the path restarts at (0, radius × interpolation), and
 * the arc sweeps angle degrees from 180 inside a square twice that scaled radius.
 */
package unnamed;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public class ArcShape extends CornerTreatment {
    float previousValue = -1.0f;

    @Override // CornerTreatment
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
        float f4 = radius * interpolation;
        float f5 = 180;
        shapePath.reset(0.0f, f4, f5, f5 - angle);
        float diameter = radius * 2.0f * interpolation;
        shapePath.addArc(0.0f, 0.0f, diameter, diameter, f5, angle);
    }
}
