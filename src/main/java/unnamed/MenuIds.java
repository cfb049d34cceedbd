package unnamed;

import de.lorbetor.scanmaster.R;

/** Menu resource ids, as aapt numbers them. */
public abstract class MenuIds {
    public static int refresh = R.menu.refresh;
    public static int trouble_codes = R.menu.trouble_codes;
    public static int parameter_graph = R.menu.parameter_graph;
}
