package unnamed;

import java.util.ArrayList;

/** The parameter menu: top-level entries, each with its sensor items as children. */
public final class MenuModel {
    private final ArrayList<MenuItem2> items = new ArrayList<>();

    public void addItem(MenuItem2 item) {
        items.add(item);
    }

    public ArrayList<MenuItem2> getItems() {
        return items;
    }
}
