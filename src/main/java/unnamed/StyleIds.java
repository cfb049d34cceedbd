package unnamed;

import de.lorbetor.scanmaster.R;

/** Style resource ids, as aapt numbers them. */
public abstract class StyleIds {
}
