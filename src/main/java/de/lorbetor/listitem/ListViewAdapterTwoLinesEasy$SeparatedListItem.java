/*
 * Data for one two-line row or separator; icon and color hold resource ids.
 */
package de.lorbetor.listitem;

public class ListViewAdapterTwoLinesEasy$SeparatedListItem {
   public int id;
   public String title;
   public String Description1;
   public String Description2;
   public int icon;
   public int color;
}
