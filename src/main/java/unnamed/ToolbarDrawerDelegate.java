package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

/**
 * Captures the toolbar's navigation icon and description at construction, so they can be restored
 * later.
 */
class ToolbarDrawerDelegate implements q4 {
    final Toolbar toolbar;
    final Drawable navigationIcon;
    final CharSequence navigationDescription;

    ToolbarDrawerDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
        this.navigationIcon = toolbar.getNavigationIcon();
        this.navigationDescription = toolbar.getNavigationContentDescription();
    }

    @Override
    public void a(Drawable drawable, int descriptionRes) {
        this.toolbar.setNavigationIcon(drawable);
        d(descriptionRes);
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public Drawable c() {
        // Returns the icon captured at construction, not the toolbar's current one.
        return this.navigationIcon;
    }

    // A zero resource id restores the toolbar's original description
    @Override
    public void d(int descriptionRes) {
        if (descriptionRes == 0) {
            this.toolbar.setNavigationContentDescription(this.navigationDescription);
        } else {
            this.toolbar.setNavigationContentDescription(descriptionRes);
        }
    }

    @Override
    public Context e() {
        return this.toolbar.getContext();
    }
}
