/*
 * Shows every live sensor value of the reader as a list and fills in each value as its reading
 * arrives. read() resets the items and a parallel texts array, shows placeholders, and starts a
 * live read whose callback posts each new text back. onDestroyView cancels that read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Section 7: every live value (mode 01) of the chosen control unit, read again and again while shown. */
public final class LiveDataFragment extends ReadingsFragment {
    public static final Companion Companion = new Companion();
    private SeriesList items = new SeriesList();
    private String[] texts = new String[0];

    @Override
    protected int getTitleRes() {
        return StringIds.tx_obd_Dashboard;
    }

    /** Lists the items at once and fills in each value as it is read. */
    @Override
    protected void read() {
        reader.cancelLiveDataRead();
        items = reader.getSensorItems();
        texts = new String[items.size()];
        Arrays.fill(texts, "-");
        show(rows());
        // Keeps the list this read started with, so each posted update can tell whether a later
        // read() has replaced items.
        SeriesList reading = items;
        reader.readLiveData(item -> {
            String text = item.getValue().getDisplayText() + " " + item.getRange().getUnit();
            post(() -> {
                int index = items.indexOf(item);
                // Drops a reply when read() has run again since, or when the item is absent, where
                // indexOf gives -1.
                if (items != reading || index < 0) return;
                texts[index] = text;
                show(rows());
            });
        }, items);
    }

    private List<InfoItem> rows() {
        List<InfoItem> rows = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // texts[i] matches items.get(i) because read() sizes texts from items.
            rows.add(row(getString(items.get(i).getTitleRes()), texts[i], ItemIcon.IcoInfo, 0));
        }
        return rows;
    }

    @Override
    public void onDestroyView() {
        reader.cancelLiveDataRead();
        super.onDestroyView();
    }

    public static final class Companion {
        public LiveDataFragment create() {
            return new LiveDataFragment();
        }
    }
}
