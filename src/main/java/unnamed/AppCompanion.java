package unnamed;

import android.content.Context;

import de.lorbetor.scanmaster.App;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** The companion of {@link App}: holds the application context for code that has none at hand. */
public final class AppCompanion {
    public AppCompanion(DefaultConstructorMarker marker) {
    }

    public final void init(App app) {
        App.appContext = app.getApplicationContext();
    }

    public final Context getAppContext() {
        return App.appContext;
    }

    public final boolean isDebug() {
        return App.isDebug();
    }
}
