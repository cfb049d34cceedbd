package unnamed;

import de.lorbetor.scanmaster.R;

/** Layout resource ids, as aapt numbers them. */
public abstract class LayoutResources2 {
    public static int activity_check_adapter = R.layout.activity_check_adapter;
    public static int activity_disclaimer = R.layout.activity_disclaimer;
}
