/*
 * Helpers around the Jetpack Window sidecar extension: reading an activity's window token, getting
 * the sidecar implementation for a context, and reading its API version. The token lookup returns
 * null at the first missing link, whether that is the activity, its window or the window
 * attributes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.window.sidecar.SidecarInterface;
import androidx.window.sidecar.SidecarProvider;

public final class WindowSidecarHelper {
   private WindowSidecarHelper() {
   }

   public WindowSidecarHelper(DefaultConstructorMarker marker) {
      this();
   }

   public final IBinder getWindowToken(Activity activity) {
      if (activity == null) {
         return null;
      } else {
         Window window = activity.getWindow();
         if (window == null) {
            return null;
         } else {
            WindowManager.LayoutParams attributes = window.getAttributes();
            return attributes == null ? null : attributes.token;
         }
      }
   }

   public final SidecarInterface getSidecarImpl(Context context) {
      // The application context is passed, so the sidecar is not given the caller's activity
      // context.
      return SidecarProvider.getSidecarImpl(context.getApplicationContext());
   }

   public final ApiVersion getSidecarVersion() {
      // Returns null when the reported version is null or empty, when the sidecar classes are
      // absent (NoClassDefFoundError), or when the provider throws UnsupportedOperationException.
      // Only a non-empty string is parsed.
      try {
         String apiVersion = SidecarProvider.getApiVersion();
         ApiVersion version;
         if (TextUtils.isEmpty(apiVersion)) {
            version = null;
         } else {
            version = ApiVersion.Companion.parse(apiVersion);
         }

         return version;
      } catch (UnsupportedOperationException e) {
         return null;
      } catch (NoClassDefFoundError e) {
         return null;
      }
   }
}
