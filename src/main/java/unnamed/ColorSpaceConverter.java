/*
 * Converts between packed ARGB ints, XYZ and L* lightness on an sRGB basis. linearizeComponent
 * maps an 8-bit channel to linear light in 0–100, argbToXyz and argbToY apply rows of
 * srgbToXyzMatrix, yToLstar and lstarToY map between luminance and lightness, and lstarToArgb
 * turns a lightness into a gray through ColorUtils.XYZToColor.
 */
package unnamed;

import androidx.core.graphics.ColorUtils;
import android.graphics.Color;

abstract class ColorSpaceConverter {
    static final float[][] coneResponseMatrix = {new float[]{0.401288f, 0.650173f, -0.051461f}, new float[]{-0.250268f, 1.204414f, 0.045854f}, new float[]{-0.002079f, 0.048952f, 0.953127f}};
    static final float[][] inverseConeResponseMatrix = {new float[]{1.8620678f, -1.0112547f, 0.14918678f}, new float[]{0.38752654f, 0.62144744f, -0.00897398f}, new float[]{-0.0158415f, -0.03412294f, 1.0499644f}};
    static final float[] whitePointD65 = {95.047f, 100.0f, 108.883f};
    /**
     * Row 1 holds the luminance weights, which sum to 1, so white (every channel 255) gives Y =
     * 100 in argbToY.
     */
    static final float[][] srgbToXyzMatrix = {new float[]{0.41233894f, 0.35762063f, 0.18051042f}, new float[]{0.2126f, 0.7152f, 0.0722f}, new float[]{0.01932141f, 0.11916382f, 0.9503448f}};

    ColorSpaceConverter() {
    }

    /**
     * Example: channel 119 on red, green and blue linearizes to about 18.4, so Y ≈ 18.4 and L* ≈
     * 50.
     */
    static float argbToLstar(int argb) {
        return yToLstar(argbToY(argb));
    }

    static float argbToY(int argb) {
        float linearizeComponent = linearizeComponent(Color.red(argb));
        float linearizeComponent2 = linearizeComponent(Color.green(argb));
        float linearizeComponent3 = linearizeComponent(Color.blue(argb));
        float[][] matrix = srgbToXyzMatrix;
        return (linearizeComponent * matrix[1][0]) + (linearizeComponent2 * matrix[1][1]) + (linearizeComponent3 * matrix[1][2]);
    }

    static void argbToXyz(int argb, float[] xyz) {
        float linearizeComponent = linearizeComponent(Color.red(argb));
        float linearizeComponent2 = linearizeComponent(Color.green(argb));
        float linearizeComponent3 = linearizeComponent(Color.blue(argb));
        float[][] matrix = srgbToXyzMatrix;
        xyz[0] = (linearizeComponent * matrix[0][0]) + (linearizeComponent2 * matrix[0][1]) + (linearizeComponent3 * matrix[0][2]);
        xyz[1] = (linearizeComponent * matrix[1][0]) + (linearizeComponent2 * matrix[1][1]) + (linearizeComponent3 * matrix[1][2]);
        xyz[2] = (linearizeComponent * matrix[2][0]) + (linearizeComponent2 * matrix[2][1]) + (linearizeComponent3 * matrix[2][2]);
    }

    /**
     * Example: lerp(10, 20, 0.25) = 12.5; amounts outside 0–1 extrapolate.
     */
    static float lerp(float start, float stop, float amount) {
        return start + (amount * (stop - start));
    }

    /**
     * Inverse of yToLstar. Example: L* 50 takes the cube branch, (66 / 116)³ ≈ 0.184, so Y ≈ 18.4.
     */
    static float lstarToY(float lstar) {
        float pow;
        if (lstar > 8.0f) {
            pow = (float) Math.pow((lstar + 16.0d) / 116.0d, 3.0d);
        } else {
            pow = lstar / 903.2963f;
        }
        return 100.0f * pow;
    }

    /**
     * Scaled values up to 0.04045 use the linear segment and larger ones the 2.4 power curve; 255
     * gives exactly 100 and 0 gives 0.
     */
    static float linearizeComponent(int component) {
        float f = component / 255.0f;
        if (f <= 0.04045f) {
            f /= 12.92f;
        } else {
            f = (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d);
        }
        return f * 100.0f;
    }

    static int lstarToArgb(float lstar) {
        float y;
        boolean aboveEpsilon;
        float x;
        float z;
        // Inputs below 1 return opaque black (0xFF000000) and inputs above 99 return white (all
        // bits set), without any conversion.
        if (lstar < 1.0f) {
            return -16777216;
        }
        if (lstar > 99.0f) {
            return -1;
        }
        float fy = (lstar + 16.0f) / 116.0f;
        if (lstar > 8.0f) {
            y = fy * fy * fy;
        } else {
            y = lstar / 903.2963f;
        }
        float fyCubed = fy * fy * fy;
        // fyCubed passes the threshold exactly when L* is above 8, so x and z take the same branch
        // as y. All three ratios match, and the result is a neutral gray relative to the white
        // point.
        if (fyCubed > 0.008856452f) {
            aboveEpsilon = true;
        } else {
            aboveEpsilon = false;
        }
        if (aboveEpsilon) {
            x = fyCubed;
        } else {
            x = ((fy * 116.0f) - 16.0f) / 903.2963f;
        }
        if (aboveEpsilon) {
            z = fyCubed;
        } else {
            z = ((fy * 116.0f) - 16.0f) / 903.2963f;
        }
        float[] whitePoint = whitePointD65;
        return ColorUtils.XYZToColor(x * whitePoint[0], y * whitePoint[1], z * whitePoint[2]);
    }

    /**
     * Y at or below the threshold uses the linear segment. Example: Y 0.5 → 0.005 × 903.2963 ≈
     * 4.5.
     */
    static float yToLstar(float y) {
        float yNormalized = y / 100.0f;
        if (yNormalized <= 0.008856452f) {
            return 903.2963f * yNormalized;
        }
        return (((float) Math.cbrt(yNormalized)) * 116.0f) - 16.0f;
    }
}
