/*
 * Feeds a ListView with two kinds of rows. Normal items show a title, the first description and a
 * status icon on a round colored background; separator rows show only a title. Items live in mData
 * in insertion order, and mSeparatorsSet records the positions of separators, which
 * getItemViewType uses to pick the layout. Every add method appends and calls
 * notifyDataSetChanged, so the list redraws at once. getView inflates a row only when no recycled
 * view is given, and caches its child views in a ViewHolder stored as the view's tag.
 */
package de.lorbetor.listitem;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.TreeSet;

import unnamed.ColorResources3;
import unnamed.Drawables;
import unnamed.LayoutResources3;
import unnamed.ViewIds3;

public class ListViewAdapterTwoLinesEasy extends BaseAdapter {
   /**
    * Obtained from the context's layout inflater service in the constructor.
    */
   private LayoutInflater mInflater;
   private ArrayList mData = new ArrayList();
   private boolean showIcon = false;
   /**
    * Positions in mData that hold separators; a position stays valid because items are only ever
    * appended.
    */
   private TreeSet mSeparatorsSet = new TreeSet();
   private Context context;
   /**
    * Drawable resource ids set once in the constructor and copied into items by the enum-based
    * addItem.
    */
   private int mIcoOk;
   private int mIcoNotOk;
   private int mIcoNeutral;
   private int mIcoInfo;
   private int mIcoCar;
   private int mIcoBluetooth;
   private int mIcoBluetoothSearch;
   private static final int TYPE_ITEM = 0;
   private static final int TYPE_SEPARATOR = 1;
   private static final int TYPE_MAX_COUNT = 2;

   public ListViewAdapterTwoLinesEasy(Context context, ArrayList objects, boolean showIcon, boolean rowLines) {
      this.context = context;
      this.showIcon = showIcon;
      this.mInflater = (LayoutInflater)context.getSystemService("layout_inflater");
      this.mIcoOk = Drawables.ok;
      this.mIcoNotOk = Drawables.notok;
      this.mIcoNeutral = Drawables.notsupported;
      this.mIcoInfo = Drawables.ic_mainmenu_info;
      this.mIcoCar = Drawables.vehicle;
      this.mIcoBluetooth = Drawables.ic_action_bluetooth;
      this.mIcoBluetoothSearch = Drawables.ic_action_bluetooth_searching;
   }

   /**
    * The icon is picked by the enum's ordinal, so reordering the ListIcon constants changes which
    * drawable each one maps to. A null icon falls back to the info drawable, and the id is always
    * 0 here.
    */
   public void addItem(String title, String description1, String description2, ListViewAdapterTwoLinesEasy$ListIcon ico, int iconColor) {
      ListViewAdapterTwoLinesEasy$SeparatedListItem item = new ListViewAdapterTwoLinesEasy$SeparatedListItem();
      item.id = 0;
      item.title = title;
      item.Description1 = description1;
      item.Description2 = description2;
      if(ico != null) {
         switch(ico.ordinal()) {
         case 0:
            item.icon = this.mIcoOk;
            break;
         case 1:
            item.icon = this.mIcoNotOk;
            break;
         case 2:
            item.icon = this.mIcoNeutral;
            break;
         case 3:
            item.icon = this.mIcoInfo;
            break;
         case 4:
            item.icon = this.mIcoCar;
            break;
         case 5:
            item.icon = this.mIcoBluetooth;
            break;
         case 6:
            item.icon = this.mIcoBluetoothSearch;
         }
      } else {
         item.icon = this.mIcoInfo;
      }

      // iconColor is a color resource id, or -1 to get the blue default background in getView.
      item.color = iconColor;
      this.mData.add(item);
      this.notifyDataSetChanged();
   }

   /**
    * Same as the six-argument form with id 0.
    */
   public void addItem(String title, String description1, String description2, int resId, int iconColor) {
      this.addItem(title, description1, description2, resId, iconColor, 0);
   }

   /**
    * resId is used as the icon drawable as given, with no mapping.
    */
   public void addItem(String title, String description1, String description2, int resId, int iconColor, int id) {
      ListViewAdapterTwoLinesEasy$SeparatedListItem item = new ListViewAdapterTwoLinesEasy$SeparatedListItem();
      item.id = id;
      item.title = title;
      item.Description1 = description1;
      item.Description2 = description2;
      item.icon = resId;
      item.color = iconColor;
      this.mData.add(item);
      this.notifyDataSetChanged();
   }

   /**
    * The new entry's index is the size minus one after the append. For example, with two items
    * already added, the separator lands at position 2 and 2 goes into mSeparatorsSet.
    */
   public void addSeparatorItem(String item) {
      ListViewAdapterTwoLinesEasy$SeparatedListItem newItem = new ListViewAdapterTwoLinesEasy$SeparatedListItem();
      newItem.title = item;
      newItem.Description1 = null;
      newItem.Description2 = null;
      this.mData.add(newItem);
      this.mSeparatorsSet.add(this.mData.size() - 1);
      this.notifyDataSetChanged();
   }

   /**
    * item is a string resource id, resolved through the context's resources.
    */
   public void addSeparatorItem(int item) {
      this.addSeparatorItem(this.context.getResources().getText(item).toString());
   }

   @Override
   public int getCount() {
      return this.mData.size();
   }

   @Override
   public ListViewAdapterTwoLinesEasy$SeparatedListItem getItem(int position) {
      return (ListViewAdapterTwoLinesEasy$SeparatedListItem)this.mData.get(position);
   }

   @Override
   public long getItemId(int position) {
      // The list position doubles as the item id.
      return (long)position;
   }

   /**
    * There are two layouts, item and separator. ListView keeps recycled views per type, so a
    * convertView passed to getView comes from a row of the same type, and its cached holder has
    * the fields that type needs.
    */
   @Override
   public int getViewTypeCount() {
      return 2;
   }

   @Override
   public int getItemViewType(int position) {
      return this.mSeparatorsSet.contains(position)?1:0;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      ListViewAdapterTwoLinesEasy$ViewHolder holder = null;
      int type = this.getItemViewType(position);
      if(convertView == null) {
         holder = new ListViewAdapterTwoLinesEasy$ViewHolder();
         switch(type) {
         default:
            break;
         case 1:
            convertView = this.mInflater.inflate(LayoutResources3.lv_row_separator, parent, false);
            holder.txtTitle = (TextView)convertView.findViewById(ViewIds3.textGroupTitle);
            break;
         case 0:
            convertView = this.mInflater.inflate(LayoutResources3.lv_row_standard_easy, parent, false);
            holder.txtTitle = (TextView)convertView.findViewById(ViewIds3.lv_txtTitle);
            holder.txtDescription1 = (TextView)convertView.findViewById(ViewIds3.lv_txtDescription1);
            holder.icon = (ImageView)convertView.findViewById(ViewIds3.lv_icoStatus);
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden icon takes no space in the row.
            if(this.showIcon) {
               holder.icon.setVisibility(0);
            } else {
               holder.icon.setVisibility(8);
            }
         }

         // Keeping the holder as the tag lets later calls with this recycled view skip the
         // findViewById lookups.
         convertView.setTag(holder);
      } else {
         holder = (ListViewAdapterTwoLinesEasy$ViewHolder)convertView.getTag();
      }

      switch(type) {
      case 0:
         holder.txtTitle.setText(((ListViewAdapterTwoLinesEasy$SeparatedListItem)this.mData.get(position)).title);
         holder.txtDescription1.setText(((ListViewAdapterTwoLinesEasy$SeparatedListItem)this.mData.get(position)).Description1);
         holder.icon.setImageResource(((ListViewAdapterTwoLinesEasy$SeparatedListItem)this.mData.get(position)).icon);
         // A new oval drawable is made on each bind, so rows never share one background whose
         // paint color another row would change.
         ShapeDrawable drawable = new ShapeDrawable();
         drawable.setShape(new OvalShape());
         drawable.getPaint().setColor(this.context.getResources().getColor(ColorResources3.colorIconBgGreen));
         holder.icon.setBackgroundDrawable(drawable);
         // A color of -1 selects the blue background resource. Any other value is read as a color
         // resource id; for example, a caller's red color resource gives a red circle behind the
         // icon.
         if(((ListViewAdapterTwoLinesEasy$SeparatedListItem)this.mData.get(position)).color != -1) {
            drawable = new ShapeDrawable();
            drawable.setShape(new OvalShape());
            drawable.getPaint().setColor(this.context.getResources().getColor(((ListViewAdapterTwoLinesEasy$SeparatedListItem)this.mData.get(position)).color));
            holder.icon.setBackgroundDrawable(drawable);
         } else {
            drawable = new ShapeDrawable();
            drawable.setShape(new OvalShape());
            drawable.getPaint().setColor(this.context.getResources().getColor(ColorResources3.colorIconBgBlue));
            holder.icon.setBackgroundDrawable(drawable);
         }
         break;
      case 1:
         holder.txtTitle.setText(((ListViewAdapterTwoLinesEasy$SeparatedListItem)this.mData.get(position)).title);
      }

      return convertView;
   }
}
