package unnamed;

import de.lorbetor.scanmaster.R;

/** Styleable attribute ids and indexes, as aapt numbers them. */
public abstract class StyleableIds {
    public static int[] AppCompatTheme = R.styleable.AppCompatTheme;
    public static int AppCompatTheme_windowActionBar = R.styleable.AppCompatTheme_windowActionBar;
}
