package unnamed;

import de.lorbetor.scanmaster.R;

/** Menu resource ids, as aapt numbers them. */
public abstract class MenuIds {
}
