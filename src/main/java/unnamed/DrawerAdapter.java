/*
 * Lays out each DrawerItem into a drawer_list_item row, reusing rows that the list recycles.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

/** The drawer's list: each DrawerItem as a row of icon and label (layout drawer_list_item). */
public final class DrawerAdapter extends ArrayAdapter<DrawerItem> {
    public DrawerAdapter(FragmentActivity activity, List<DrawerItem> items) {
        super(activity, LayoutIds.drawer_list_item, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when there is no recycled one. It is not attached here
        // because the list view adds it itself.
        View row = convertView != null ? convertView
                : android.view.LayoutInflater.from(getContext()).inflate(LayoutIds.drawer_list_item, parent, false);
        // The icon is a drawable resource id and the title is text; both are written again for
        // every position, so a reused row shows no stale data.
        DrawerItem item = getItem(position);
        ((ImageView) row.findViewById(ViewIds4.icon)).setImageResource(item.getIcon());
        ((TextView) row.findViewById(ViewIds4.title)).setText(item.getTitle());
        return row;
    }
}
