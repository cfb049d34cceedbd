package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the chosen language to a screen and to the app: the same job as App's setAppLocale,
 * followed by LanguageApplier, which hands the language to AppCompat.
 */
public final class LanguageManager {
    public static final LanguageManager INSTANCE = new LanguageManager();

    private LanguageManager() {
    }

    public final void setLanguage(Activity activity, String language) {
        Locale locale = new Locale(language == null ? "en" : language.trim());
        Locale.setDefault(locale);
        for (Resources resources : new Resources[]{activity.getResources(), activity.getApplicationContext().getResources()}) {
            Configuration config = new Configuration(resources.getConfiguration());
            config.setLocale(locale);
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        LanguageApplier.apply(activity, language, new LanguageCallback());
    }
}
