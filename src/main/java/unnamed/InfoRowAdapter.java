/*
 * Keeps title, value and status rows for a ListView, each an Object array of the resolved title
 * string, the value text and the status index. addRow resolves the title through the adapter's
 * context and refreshes the list. getView reuses a recycled row when it is given one and fills its
 * three views.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import de.lorbetor.scanmaster.R;

/**
 * Rows of a title, a value and a status icon: status 0 is plain information, 1 is ok, 2 is not ok.
 */
public final class InfoRowAdapter extends BaseAdapter {
    /**
     * Indexed by status, so a status outside 0 to 2 throws ArrayIndexOutOfBoundsException when the
     * row is drawn.
     */
    private static final int[] STATUS_ICONS = {R.drawable.info, R.drawable.ok, R.drawable.notok};
    private final Context context;
    private final List<Object[]> rows = new ArrayList<>();

    public InfoRowAdapter(Context context) {
        this.context = context;
    }

    public final void addRow(int titleRes, String value, int status) {
        // The title is looked up once, when the row is added, in the context's current language.
        rows.add(new Object[]{context.getString(titleRes), value, status});
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object[] getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id follows the place in the list, not the row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.lv_row_info, parent, false);
        Object[] item = rows.get(position);
        ((TextView) row.findViewById(R.id.lv_txtTitle)).setText((String) item[0]);
        ((TextView) row.findViewById(R.id.lv_txtDescription1)).setText((String) item[1]);
        ((ImageView) row.findViewById(R.id.lv_icoStatus)).setImageResource(STATUS_ICONS[(Integer) item[2]]);
        return row;
    }
}
