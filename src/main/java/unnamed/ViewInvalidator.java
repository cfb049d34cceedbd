/*
 * A singleton that tells a view's parent that the view was invalidated.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewInvalidator {

    public static final ViewInvalidator INSTANCE = new ViewInvalidator();

    private ViewInvalidator() {
    }

    public final void invalidateParent(View view) {
        ViewParent viewParent = view.getParent();
        // A detached view has no parent, so nothing happens; otherwise the view is passed as both
        // the child and the target.
        if (viewParent != null) {
            viewParent.onDescendantInvalidated(view, view);
        }
    }
}
