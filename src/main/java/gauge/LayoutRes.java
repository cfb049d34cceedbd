package gauge;

import de.lorbetor.scanmaster.R;

/** Layout resource ids of the gauge settings screen, as aapt numbers them. */
public abstract class LayoutRes {
    public static int activity_dashboard_settings = R.layout.activity_dashboard_settings;
    public static int lv_selector_checkbox = R.layout.lv_selector_checkbox;
    public static int lv_selector_color = R.layout.lv_selector_color;
    public static int lv_selector_value = R.layout.lv_selector_value;
}
