package unnamed;

import de.lorbetor.scanmaster.R;

/** Style resource ids, as aapt numbers them. */
public abstract class StyleIds {
    public static int Theme_AppCompat_Light_DarkActionBar = R.style.Theme_AppCompat_Light_DarkActionBar;
}
