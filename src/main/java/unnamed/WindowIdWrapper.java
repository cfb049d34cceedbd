/*
 * Wraps a view's WindowId, captured once at construction. Two wrappers compare equal and hash
 * alike when their captured WindowId objects are equal.
 */
package unnamed;

import android.view.View;
import android.view.WindowId;

class WindowIdWrapper implements WindowToken {
    private final WindowId windowId;

    WindowIdWrapper(View view) {
        this.windowId = view.getWindowId();
    }

    @Override
    public boolean equals(Object o) {
        // Only another WindowIdWrapper can be equal to this one; any other type, including a bare
        // WindowId, returns false.
        return (o instanceof WindowIdWrapper) && ((WindowIdWrapper) o).windowId.equals(this.windowId);
    }

    @Override
    public int hashCode() {
        return this.windowId.hashCode();
    }
}
