/*
 * Caches the title and icon views of a recycled single-line row.
 */
package de.lorbetor.listitem;

import android.widget.ImageView;
import android.widget.TextView;

public class SeparatedListViewAdapterSingleLine$ViewHolder {
   TextView txtTitle;
   ImageView icon;
}
