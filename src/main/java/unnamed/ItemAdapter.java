/*
 * Lists SeriesItem rows in a two-line platform layout and shows a value only for rows that have
 * been passed to updateItem. add appends a row and notifies one insertion. clear empties both the
 * rows and the read set, so every value shows "-" again until its next update.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The rows of the parameter list: each item's name, and its value with the unit once it has been
 * read while streaming ("-" before).
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {
    private final ArrayList<SeriesItem> items = new ArrayList<>();
    /**
     * Holds the items that have had at least one reading since the last clear; membership relies
     * on SeriesItem's equals and hashCode.
     */
    private final HashSet<SeriesItem> read = new HashSet<>();

    public void clear() {
        items.clear();
        read.clear();
        notifyDataSetChanged();
    }

    public void add(SeriesItem item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    /** Shows the item's new reading; an item that is not listed is left out. */
    public void updateItem(SeriesItem item) {
        // indexOf finds the first equal row, so with duplicates only that row is redrawn, although
        // all equal rows count as read.
        int index = items.indexOf(item);
        if (index >= 0) {
            read.add(item);
            notifyItemChanged(index);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SeriesItem item = items.get(position);
        holder.name.setText(item.getTitleRes());
        // The value is taken from the item at bind time, so the row shows the latest reading;
        // before any update it shows "-" followed by the unit, such as "- kPa".
        String value = read.contains(item) ? item.getValue().getDisplayText() : "-";
        holder.value.setText(value + " " + item.getRange().getUnit());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView value;

        Holder(View view) {
            super(view);
            name = view.findViewById(android.R.id.text1);
            value = view.findViewById(android.R.id.text2);
        }
    }
}
