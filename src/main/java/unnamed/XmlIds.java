package unnamed;

import de.lorbetor.scanmaster.R;

/** Xml resource ids, as aapt numbers them. */
public abstract class XmlIds {
}
