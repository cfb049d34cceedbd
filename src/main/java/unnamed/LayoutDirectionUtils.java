/*
 * Static helper returning the layout direction TextUtils derives from a Locale.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

public abstract class LayoutDirectionUtils {

    public static int getLayoutDirection(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }
}
