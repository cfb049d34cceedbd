package gauge;

import de.lorbetor.scanmaster.R;

/** Menu resource ids of the gauge settings screen, as aapt numbers them. */
public abstract class MenuRes {
    public static int menu_dashboard_settings = R.menu.menu_dashboard_settings;
}
