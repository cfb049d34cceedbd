package unnamed;

import de.lorbetor.scanmaster.R;

/** Menu resource ids, as aapt numbers them. */
public abstract class MenuIds {
    public static int parameter_graph = R.menu.parameter_graph;
}
