/*
 * Forwards the flag to Window.setDecorFitsSystemWindows, which requires Android API level 30 or
 * higher.
 */
package unnamed;

import android.view.Window;

abstract class WindowInsetsHelper {
    static void setFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
