package unnamed;

import de.lorbetor.scanmaster.R;

/** Colour resource ids, as aapt numbers them (the same values as ColorResources). */
public abstract class ColorAttrs {
    public static int colorIconBgGreen = R.color.colorIconBgGreen;
    public static int colorIconBgRed = R.color.colorIconBgRed;
    public static int colorIconBgYellow = R.color.colorIconBgYellow;
}
