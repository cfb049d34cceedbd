/*
 * Feeds a ListView with single-line rows, each a title plus a bitmap icon on a colored background,
 * mixed with title-only separator rows. Items are appended to mData, and separator positions are
 * recorded in mSeparatorsSet, which getItemViewType reads to choose between the two row layouts.
 * The seven standard icons are decoded to bitmaps once in the constructor, and the same Bitmap
 * objects are shared by every item that uses them. Each add method calls notifyDataSetChanged, and
 * getView reuses recycled rows through a ViewHolder kept in the view's tag.
 */
package de.lorbetor.listitem;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

public class SeparatedListViewAdapterSingleLine extends BaseAdapter {
   private Context context;
   private LayoutInflater mInflater;
   private ArrayList mData = new ArrayList();
   private boolean showIcon = false;
   /**
    * Positions of separator entries in mData; a position stays valid because entries are only ever
    * appended.
    */
   private TreeSet mSeparatorsSet = new TreeSet();
   /**
    * Decoded once per adapter, so all items with the same enum icon point to one bitmap.
    */
   private Bitmap mIcoOk;
   private Bitmap mIcoNotOk;
   private Bitmap mIcoNeutral;
   private Bitmap mIcoInfo;
   private Bitmap mIcoCar;
   private Bitmap mIcoBluetooth;
   private Bitmap mIcoBluetoothSearch;
   private static final int TYPE_ITEM = 0;
   private static final int TYPE_SEPARATOR = 1;
   private static final int TYPE_MAX_COUNT = 2;

   public SeparatedListViewAdapterSingleLine(Context context, ArrayList objects, boolean showIcon, boolean rowLines) {
      this.context = context;
      this.showIcon = showIcon;
      this.mInflater = (LayoutInflater)context.getSystemService("layout_inflater");
      // decodeResource with default options scales the image for the display density.
      this.mIcoOk = BitmapFactory.decodeResource(context.getResources(), Drawables.ok);
      this.mIcoNotOk = BitmapFactory.decodeResource(context.getResources(), Drawables.notok);
      this.mIcoNeutral = BitmapFactory.decodeResource(context.getResources(), Drawables.notsupported);
      this.mIcoInfo = BitmapFactory.decodeResource(context.getResources(), Drawables.ic_mainmenu_info);
      this.mIcoCar = BitmapFactory.decodeResource(context.getResources(), Drawables.vehicle);
      this.mIcoBluetooth = BitmapFactory.decodeResource(context.getResources(), Drawables.ic_action_bluetooth);
      this.mIcoBluetoothSearch = BitmapFactory.decodeResource(context.getResources(), Drawables.ic_action_bluetooth_searching);
   }

   /**
    * The enum ordinal picks the bitmap, so the constant order must match the cases; a null icon
    * gives the info bitmap.
    */
   public void addItem(String title, SeparatedListViewAdapterSingleLine$ListIcon ico, int iconColor) {
      SeparatedListViewAdapterSingleLine$SeparatedListItemSingleLine item = new SeparatedListViewAdapterSingleLine$SeparatedListItemSingleLine();
      item.title = title;
      if(ico != null) {
         switch(ico.ordinal()) {
         case 0:
            item.bmp = this.mIcoOk;
            break;
         case 1:
            item.bmp = this.mIcoNotOk;
            break;
         case 2:
            item.bmp = this.mIcoNeutral;
            break;
         case 3:
            item.bmp = this.mIcoInfo;
            break;
         case 4:
            item.bmp = this.mIcoCar;
            break;
         case 5:
            item.bmp = this.mIcoBluetooth;
            break;
         case 6:
            item.bmp = this.mIcoBluetoothSearch;
         }
      } else {
         item.bmp = this.mIcoInfo;
      }

      // iconColor is a color resource id, or -1 for the blue default background in getView.
      item.color = iconColor;
      this.mData.add(item);
      this.notifyDataSetChanged();
   }

   /**
    * The bitmap is stored as given and shown unchanged; it need not be one of the seven preloaded
    * ones.
    */
   public void addItem(String title, Bitmap ico, int iconColor) {
      SeparatedListViewAdapterSingleLine$SeparatedListItemSingleLine item = new SeparatedListViewAdapterSingleLine$SeparatedListItemSingleLine();
      item.title = title;
      item.bmp = ico;
      item.color = iconColor;
      this.mData.add(item);
      this.notifyDataSetChanged();
   }

   /**
    * A separator has no bitmap and color 0 and is recognized only by its position in
    * mSeparatorsSet. For example, it lands at index 3 when three entries precede it.
    */
   public void addSeparatorItem(String item) {
      SeparatedListViewAdapterSingleLine$SeparatedListItemSingleLine newItem = new SeparatedListViewAdapterSingleLine$SeparatedListItemSingleLine();
      newItem.title = item;
      this.mData.add(newItem);
      this.mSeparatorsSet.add(this.mData.size() - 1);
      this.notifyDataSetChanged();
   }

   /**
    * Resolves a string resource id through the context before adding.
    */
   public void addSeparatorItem(int item) {
      this.addSeparatorItem(this.context.getResources().getText(item).toString());
   }

   @Override
   public int getCount() {
      return this.mData.size();
   }

   @Override
   public SeparatedListViewAdapterSingleLine$SeparatedListItemSingleLine getItem(int position) {
      return (SeparatedListViewAdapterSingleLine$SeparatedListItemSingleLine)this.mData.get(position);
   }

   @Override
   public long getItemId(int position) {
      return (long)position;
   }

   @Override
   public int getViewTypeCount() {
      // Matches the two layouts; recycling is per type, so a convertView's holder always fits the
      // row being bound.
      return 2;
   }

   @Override
   public int getItemViewType(int position) {
      return this.mSeparatorsSet.contains(position)?1:0;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      SeparatedListViewAdapterSingleLine$ViewHolder holder = null;
      int type = this.getItemViewType(position);
      if(convertView == null) {
         holder = new SeparatedListViewAdapterSingleLine$ViewHolder();
         // Separator holders get only txtTitle. Item holders also get the icon, which is shown or
         // hidden once per inflated view.
         switch(type) {
         default:
            break;
         case 1:
            convertView = this.mInflater.inflate(LayoutResources3.lv_row_separator, null);
            holder.txtTitle = (TextView)convertView.findViewById(ViewIds3.textGroupTitle);
            break;
         case 0:
            convertView = this.mInflater.inflate(LayoutResources3.lv_row_standard_single_line, null);
            holder.txtTitle = (TextView)convertView.findViewById(ViewIds3.lv_txtTitle);
            holder.icon = (ImageView)convertView.findViewById(ViewIds3.lv_icoStatus);
            // 0 is View.VISIBLE and 8 is View.GONE.
            if(this.showIcon) {
               holder.icon.setVisibility(0);
            } else {
               holder.icon.setVisibility(8);
            }
         }

         // Stores the holder so recycled rows skip the lookups.
         convertView.setTag(holder);
      } else {
         holder = (SeparatedListViewAdapterSingleLine$ViewHolder)convertView.getTag();
      }

      switch(type) {
      case 0:
         holder.txtTitle.setText(((SeparatedListViewAdapterSingleLine$SeparatedListItemSingleLine)this.mData.get(position)).title);
         holder.icon.setImageBitmap(((SeparatedListViewAdapterSingleLine$SeparatedListItemSingleLine)this.mData.get(position)).bmp);
         holder.icon.setBackgroundResource(ColorResources3.lv_color_green);
         // A color of -1 uses the blue background resource. Any other value goes to
         // setBackgroundResource as a resource id, so it must name a color or drawable resource.
         if(((SeparatedListViewAdapterSingleLine$SeparatedListItemSingleLine)this.mData.get(position)).color != -1) {
            holder.icon.setBackgroundResource(((SeparatedListViewAdapterSingleLine$SeparatedListItemSingleLine)this.mData.get(position)).color);
         } else {
            holder.icon.setBackgroundResource(ColorResources3.colorIconBgBlue);
         }
         break;
      case 1:
         // Separators show only their title.
         holder.txtTitle.setText(((SeparatedListViewAdapterSingleLine$SeparatedListItemSingleLine)this.mData.get(position)).title);
      }

      return convertView;
   }
}
