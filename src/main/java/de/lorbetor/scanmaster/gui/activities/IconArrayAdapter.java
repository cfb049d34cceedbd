/*
 * Fills the platform's select-dialog row layout for each IconItem, showing its label with its icon
 * drawn to the left of the text and a fixed 5 dp gap between them.
 */
package de.lorbetor.scanmaster.gui.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import unnamed.IconItem;

public final class IconArrayAdapter extends ArrayAdapter {
    final MainActivity activity;
    private final IconItem[] items;

    IconArrayAdapter(MainActivity mainActivity, IconItem[] items) {
        super(mainActivity, android.R.layout.select_dialog_item, android.R.id.text1, items);
        this.activity = mainActivity;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        // Icon and label are set again on every call because a row may come back as a recycled
        // convertView; at density 2.0 the gap below works out to 10 px after rounding.
        textView.setCompoundDrawablesWithIntrinsicBounds(this.items[position].getIconRes(), 0, 0, 0);
        textView.setText(this.items[position].getLabel());
        // 5dp padding converted to pixels
        textView.setCompoundDrawablePadding((int) ((5.0f * this.activity.getResources().getDisplayMetrics().density) + 0.5f));
        return view;
    }
}
