package unnamed;

import java.util.List;

/** The rows of the FreezeFrameFragment list. */
public final class FreezeFrameAdapter extends InfoItemAdapter {
    public void submitList(List<InfoItem> rows) {
        setItems(rows);
    }
}
