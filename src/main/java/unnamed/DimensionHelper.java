/*
 * Converts dp values to whole pixels using the screen density.
 */
package unnamed;

import android.content.Context;

/** Converts density-independent pixels to pixels. */
public final class DimensionHelper {
    public static final DimensionHelper instance = new DimensionHelper();

    private DimensionHelper() {
    }

    public int dpToPx(float dp, Context context) {
        // For example, 10 dp at density 2.75 gives 27.5, which rounds to 28 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
