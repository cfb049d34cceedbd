/*
 * Caches the child views of a recycled two-line row; separator rows fill only txtTitle.
 */
package de.lorbetor.listitem;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public class ListViewAdapterTwoLinesEasy$ViewHolder {
   TextView txtTitle;
   TextView txtDescription1;
   ImageView icon;
   CheckBox checkBox;
}
