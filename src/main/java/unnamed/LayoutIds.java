package unnamed;

import de.lorbetor.scanmaster.R;

/** Layout resource ids, as aapt numbers them. */
public abstract class LayoutIds {
}
