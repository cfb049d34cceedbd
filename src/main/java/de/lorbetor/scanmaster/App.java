/*
 * Application subclass that sets up process-wide state at startup. In order, it installs the crash
 * handler, initializes the companion with this context, configures logging from stored
 * preferences, applies the chosen UI language and creates the AppContainer. getAppContainer throws
 * if it is called before onCreate has set the container. The debug flag is a constant false that
 * is passed on to the logging setup.
 */
package de.lorbetor.scanmaster;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.StrictMode;

import java.util.Locale;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import unnamed.AppCompanion;
import unnamed.AppContainer;
import unnamed.AppPreferences;
import unnamed.ArrayIds;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LanguageApplier;
import unnamed.LanguageCallback;
import unnamed.Logger2;

public final class App extends Application {
    private static final boolean debug = false;
    public static final AppCompanion Companion = new AppCompanion(null);
    public static final int $stable = 8;
    public static Context appContext;
    public AppContainer appContainer;

    public static final boolean isDebug() {
        return debug;
    }

    /**
     * Uses "en" when no code is given and trims whitespace. It sets both the JVM default locale
     * and the context's resource configuration, so Locale lookups and resources agree.
     */
    private final void setAppLocale(Context context, String localeCode) {
        Locale myLocale = new Locale(localeCode == null ? "en" : localeCode.trim());
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.setLocale(myLocale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    private final void applyLanguage(Context context) {
        String[] strArr = context.getResources().getStringArray(ArrayIds.array_pref_languages_id);
        strArr.getClass();
        String defLanguage = strArr[0];
        String actualLanguage = AppPreferences.instance.getLanguage();
        // The first entry of the language array counts as the default, and the locale is
        // overridden only when the stored language differs. LanguageApplier runs in both cases.
        if (!Intrinsics.areEqual(actualLanguage, defLanguage)) {
            setAppLocale(context, actualLanguage);
        }
        LanguageApplier.apply(context, actualLanguage, new LanguageCallback());
    }

    private final void initSettings(Context context) {
        AppPreferences prefs = AppPreferences.instance;
        Logger2.configure(context, prefs.isSupportCbData(), prefs.isSupportCbErrors(), prefs.isSupportCbRuntime(), false, debug);
    }

    public final AppContainer getAppContainer() {
        AppContainer container = this.appContainer;
        if (container != null) {
            return container;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appContainer");
        return null;
    }

    public final void setAppContainer(AppContainer container) {
        container.getClass();
        this.appContainer = container;
    }

    @Override
    public void onCreate() {
        // Installed before the rest of the setup, so crashes in the later steps still reach the
        // crash screen.
        CustomActivityOnCrash.install(this);
        super.onCreate();
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Companion.init(this);
        initSettings(this);
        applyLanguage(this);
        // Created last, after logging and the locale are configured.
        setAppContainer(new AppContainer(this));
    }
}
