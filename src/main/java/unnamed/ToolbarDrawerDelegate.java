/*
 * Adapts a Toolbar to ActionBarDrawerToggle.Delegate so a drawer toggle can set the toolbar's
 * navigation icon and description. The icon and description present at construction are kept as
 * the theme up indicator and the fallback description.
 */
package unnamed;

import androidx.appcompat.app.ActionBarDrawerToggle;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

class ToolbarDrawerDelegate implements ActionBarDrawerToggle.Delegate {
    final Toolbar toolbar;
    final Drawable navigationIcon;
    final CharSequence navigationDescription;

    ToolbarDrawerDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
        // Captured once; later changes to the toolbar icon do not affect getThemeUpIndicator.
        this.navigationIcon = toolbar.getNavigationIcon();
        this.navigationDescription = toolbar.getNavigationContentDescription();
    }

    @Override
    public void setActionBarUpIndicator(Drawable drawable, int descriptionRes) {
        this.toolbar.setNavigationIcon(drawable);
        setActionBarDescription(descriptionRes);
    }

    @Override
    public boolean isNavigationVisible() {
        // Always reports visible, whatever the toolbar's state.
        return true;
    }

    @Override
    public Drawable getThemeUpIndicator() {
        return this.navigationIcon;
    }

    // A zero resource id restores the toolbar's original description
    @Override
    public void setActionBarDescription(int descriptionRes) {
        if (descriptionRes == 0) {
            this.toolbar.setNavigationContentDescription(this.navigationDescription);
        } else {
            this.toolbar.setNavigationContentDescription(descriptionRes);
        }
    }

    @Override
    public Context getActionBarThemedContext() {
        return this.toolbar.getContext();
    }
}
