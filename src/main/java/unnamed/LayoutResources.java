package unnamed;

import de.lorbetor.scanmaster.R;

/** Layout resource ids, as aapt numbers them. */
public abstract class LayoutResources {
    public static int activity_exception = R.layout.activity_exception;
}
