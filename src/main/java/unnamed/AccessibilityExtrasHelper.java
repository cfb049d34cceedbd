/*
 * Singleton that forwards a list of extra-data keys to AccessibilityNodeInfo.setAvailableExtraData
 * on the given node.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

final class AccessibilityExtrasHelper {

    public static final AccessibilityExtrasHelper INSTANCE = new AccessibilityExtrasHelper();

    private AccessibilityExtrasHelper() {
    }

    public final void setAvailableExtraData(AccessibilityNodeInfo info, List<String> data) {
        info.setAvailableExtraData(data);
    }
}
