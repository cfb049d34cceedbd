package unnamed;

import java.util.ArrayList;

/** A list of sensor items. */
public class SeriesList extends ArrayList<SeriesItem> {
    /** The item with this key ("SAE.FUELSYS1"), or null. */
    public SeriesItem findByKey(String key) {
        for (SeriesItem item : this) {
            if (item.getKey().equals(key)) return item;
        }
        return null;
    }
}
