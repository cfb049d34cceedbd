package unnamed;

import de.lorbetor.scanmaster.R;

/** Dimen resource ids, as aapt numbers them. */
public abstract class DimenIds {
}
