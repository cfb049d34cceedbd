/*
 * Data for one single-line row: its text, icon bitmap and background color resource.
 */
package de.lorbetor.listitem;

import android.graphics.Bitmap;

public class SeparatedListViewAdapterSingleLine$SeparatedListItemSingleLine {
   public String title;
   public Bitmap bmp;
   public int color;
}
