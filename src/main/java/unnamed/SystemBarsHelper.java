/*
 * Colors the status and navigation bars and chooses each bar's light or dark icon appearance.
 * applySystemBarColors toggles decor fitting for edge-to-edge and asks the two private getters for
 * the bar colors. It then decides icon appearance per bar from the bar color. For a fully
 * transparent (0) bar it uses the overlap color instead, and that overlap color falls back to the
 * theme background when it is null or 0.
 */
package unnamed;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.WindowCompat;
import com.google.android.material.color.MaterialColors;
import android.content.Context;
import android.os.Build;
import android.view.Window;

public abstract class SystemBarsHelper {

    public static void applySystemBarColors(Window window, boolean isEdgeToEdge, Integer statusBarOverlapColor, Integer navigationBarOverlapColor) {
        // Null and 0 are treated alike as missing.
        boolean statusBarColorMissing = statusBarOverlapColor == null || statusBarOverlapColor.intValue() == 0;
        boolean navigationBarColorMissing = navigationBarOverlapColor == null || navigationBarOverlapColor.intValue() == 0;
        // Missing overlap colors fall back to the theme background
        if (statusBarColorMissing || navigationBarColorMissing) {
            // The theme background is resolved at most once and shared by both bars.
            int backgroundColor = MaterialColors.getColor(window.getContext(), android.R.attr.colorBackground, -16777216);
            if (statusBarColorMissing) {
                statusBarOverlapColor = backgroundColor;
            }
            if (navigationBarColorMissing) {
                navigationBarOverlapColor = backgroundColor;
            }
        }
        // Edge-to-edge stops the decor from fitting system windows, so content draws behind the
        // bars.
        WindowCompat.setDecorFitsSystemWindows(window, !isEdgeToEdge);
        int statusBarColor = getStatusBarColor(window.getContext(), isEdgeToEdge);
        int navigationBarColor = getNavigationBarColor(window.getContext(), isEdgeToEdge);
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(navigationBarColor);
        // Each bar's flag comes from its own final color, so the two bars can end up with
        // different appearances.
        setStatusBarLight(window, isLightIconsNeeded(statusBarColor, MaterialColors.isColorLight(statusBarOverlapColor)));
        setNavigationBarLight(window, isLightIconsNeeded(navigationBarColor, MaterialColors.isColorLight(navigationBarOverlapColor)));
    }

    private static int getNavigationBarColor(Context ctx, boolean isEdgeToEdge) {
        // Below API 27, edge-to-edge still uses the theme color passed through ColorUtils.setAlphaComponent rather than
        // 0.
        if (isEdgeToEdge && Build.VERSION.SDK_INT < 27) {
            int color = MaterialColors.getColor(ctx, 16843858, -16777216);
            // The alpha byte is forced to 128, so this result is never 0 and the overlap color is
            // ignored for this bar.
            return ColorUtils.setAlphaComponent(color, 128);
        } else if (isEdgeToEdge) {
            // A 0 result lets isLightIconsNeeded fall back to the overlap color's lightness.
            return 0;
        } else {
            return MaterialColors.getColor(ctx, 16843858, -16777216);
        }
    }

    /**
     * There is no API check here: edge-to-edge always gives 0, otherwise the color of theme
     * attribute 16843857 with the given fallback.
     */
    private static int getStatusBarColor(Context ctx, boolean isEdgeToEdge) {
        if (isEdgeToEdge) {
            return 0;
        }
        return MaterialColors.getColor(ctx, 16843857, -16777216);
    }

    /**
     * True when the color passes MaterialColors.isColorLight, or when the color is 0 and the overlap flag is set.
     * Example: a 0 bar over a light overlap gives true.
     */
    private static boolean isLightIconsNeeded(int color, boolean transparentIfNotSet) {
        return MaterialColors.isColorLight(color) || (color == 0 && transparentIfNotSet);
    }

    public static void setNavigationBarLight(Window window, boolean isLight) {
        // Fetches an insets controller on every call; true requests the light navigation bar
        // appearance.
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightNavigationBars(isLight);
    }

    public static void setStatusBarLight(Window window, boolean isLight) {
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(isLight);
    }
}
