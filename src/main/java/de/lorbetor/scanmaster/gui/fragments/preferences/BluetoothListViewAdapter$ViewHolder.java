/*
 * Caches the views of one inflated row so that a recycled row, found through its tag, needs no
 * findViewById calls. Device rows set all three views. Separator rows set only txtTitle, so icon
 * and txtDescription1 stay null for them.
 */
package de.lorbetor.scanmaster.gui.fragments.preferences;

import android.widget.ImageView;
import android.widget.TextView;

public final class BluetoothListViewAdapter$ViewHolder {
    public static final int $stable = 8;
    private ImageView icon;

    private TextView txtDescription1;

    private TextView txtTitle;

    public final ImageView getIcon() {
        return this.icon;
    }

    public final TextView getTxtDescription1() {
        return this.txtDescription1;
    }

    public final TextView getTxtTitle() {
        return this.txtTitle;
    }

    public final void setIcon(ImageView imageView) {
        this.icon = imageView;
    }

    public final void setTxtDescription1(TextView textView) {
        this.txtDescription1 = textView;
    }

    public final void setTxtTitle(TextView textView) {
        this.txtTitle = textView;
    }
}
