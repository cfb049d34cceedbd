package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * For screens drawn edge to edge: the system bar insets become the top and bottom padding of the
 * given view, so its content stays clear of the status and navigation bars.
 */
public final class InsetsHelper {
    public static final InsetsHelper INSTANCE = new InsetsHelper();

    private InsetsHelper() {
    }

    public final void applyInsets(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), bars.top, v.getPaddingRight(), bars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
    }
}
