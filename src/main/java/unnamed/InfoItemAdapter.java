/*
 * Backs a RecyclerView with its own copy of InfoItem rows. The view type is the row's ItemType
 * ordinal, which picks the layout in onCreateViewHolder. Holder looks up whichever views that
 * layout has, and onBindViewHolder fills only those that exist.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows InfoItem rows: separators as group titles (lv_row_separator), items with icon, title and
 * text (lv_row_bluetooth), the icon on its row's colour or grey. The list adapters of the diagnostic screens are this adapter.
 */
public class InfoItemAdapter extends RecyclerView.Adapter<InfoItemAdapter.Holder> {
    /**
     * Filled by copying, so later changes to the list handed to setItems do not reach the adapter.
     */
    private final List<InfoItem> items = new ArrayList<>();

    /** Replaces all rows. */
    public void setItems(List<InfoItem> rows) {
        items.clear();
        items.addAll(rows);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; changing it without a notify call leaves the screen
     * stale.
     */
    public List<InfoItem> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null type never reaches here, because InfoItem's constructor turns null into ITEM.
        return items.get(position).getType().ordinal();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == ItemType.SEPARATOR.ordinal() ? LayoutIds.lv_row_separator : LayoutIds.lv_row_bluetooth;
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        InfoItem item = items.get(position);
        holder.title.setText(item.getTitle());
        // A row whose layout lacks lv_icoStatus stops here after its title, and its description
        // view is left untouched.
        if (holder.icon == null) return;
        holder.description.setText(item.getDescription());
        // Resource 0 clears the image when the row has no icon.
        holder.icon.setImageResource(item.getIcon() == null ? 0 : item.getIcon().getDrawable());
        // Only a positive colour counts, so 0 and -1 both fall back to grey.
        int ground = item.getColorRes() > 0 ? item.getColorRes() : ColorResources.colorIconBgGray;
        holder.icon.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), ground));
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView description;
        final ImageView icon;

        Holder(View view) {
            super(view);
            // A layout with textGroupTitle uses it as the title; otherwise lv_txtTitle is taken.
            TextView groupTitle = view.findViewById(ViewIds4.textGroupTitle);
            title = groupTitle != null ? groupTitle : view.findViewById(ViewIds4.lv_txtTitle);
            description = view.findViewById(ViewIds4.lv_txtDescription1);
            icon = view.findViewById(ViewIds4.lv_icoStatus);
        }
    }
}
