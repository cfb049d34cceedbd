/*
 * Hands a non-blank language tag, trimmed, to AppCompat as the app's locales; a null or blank
 * language changes nothing.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

/** Makes the chosen language the language of the app's activities. */
public final class LanguageApplier {
    private LanguageApplier() {
    }

    public static void apply(Context context, String language, LanguageCallback callback) {
        // A tag such as " de " is trimmed to "de" before it is parsed.
        if (language != null && !language.trim().isEmpty()) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language.trim()));
        }
    }
}
