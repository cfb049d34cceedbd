package unnamed;

import de.lorbetor.scanmaster.R;

/** Styleable attribute ids and indexes, as aapt numbers them. */
public abstract class StyleableIds {
}
