/*
 * Reads the app's identity from a Context: its display name, version name, package name and
 * manifest icon. All methods are static; the singleton instance holds no state.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppInfo {
    public static final AppInfo INSTANCE;

    private AppInfo() {
    }

    public static final String getAppName(Context context) {
        // Touching the context first makes a null context fail with NullPointerException before
        // any lookup.
        context.getClass();

        ApplicationInfo info = context.getApplicationInfo();
        int stringId = info.labelRes;
        // A labelRes of 0 means the label is not a string resource, so the raw nonLocalizedLabel
        // is used instead of a resource lookup.
        return stringId == 0 ? info.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    public static final String getVersionName(Context context) {
        context.getClass();

        try {
            String packageName = context.getPackageName();
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(packageName, 0);
            String versionName = info.versionName;
            // Both a missing versionName and an unknown package yield an empty string, so callers
            // never receive null.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException err) {
            err.printStackTrace();
            return "";
        }
    }

    public static final String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** The app's icon as the manifest names it; 0 when it names none. */
    public static final int getIconRes(Context context) {
        return context.getApplicationInfo().icon;
    }

    static {
        INSTANCE = new AppInfo();
    }
}
