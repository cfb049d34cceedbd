/*
 * Backs a ListView of Bluetooth adapters: it shows device rows with a coloured round status icon
 * and plain separator rows with only a heading. Callers append rows with addItem or
 * addSeparatorItem. Each call adds a SeparatedListItem to mData and refreshes the list. A
 * separator's position is also recorded in mSeparatorsSet. getItemViewType reads that set to pick
 * the row layout, and getView inflates or reuses a row through a ViewHolder kept in the view's tag
 * before filling it from the item at that position.
 */
package de.lorbetor.scanmaster.gui.fragments.preferences;

import android.content.Context;
import android.content.res.Resources;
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

import unnamed.ColorResources2;
import unnamed.DrawableIds2;
import unnamed.LayoutIds;
import unnamed.ViewIds4;

public final class BluetoothListViewAdapter extends BaseAdapter {

    public static final BluetoothListViewAdapter$Companion Companion = new BluetoothListViewAdapter$Companion(null);
    public static final int $stable;
    /**
     * View type codes. getItemViewType only ever returns 0 or 1, and getViewTypeCount reports 2,
     * so ListView keeps a separate recycle pool per type and hands getView a convertView of the
     * same type. The literal cases 0 and 1 in getView depend on these values.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;
    private static final int TYPE_MAX_COUNT = 2;

    private final Context context;

    /**
     * Rows in display order, all of type SeparatedListItem; this class only appends, so a position
     * stays valid once assigned.
     */
    private final ArrayList mData;

    private final LayoutInflater mInflater;

    /**
     * Positions in mData that hold separators; because items are only appended, each recorded
     * index keeps pointing at its separator.
     */
    private final TreeSet mSeparatorsSet;
    private final int mIcoObdConnector;
    private final int mIcoUnknown;
    /**
     * When false, the status icon of every device row is hidden (GONE), though getView still sets
     * its image and background.
     */
    private final boolean showIcon;

    public BluetoothListViewAdapter(Context context, boolean showIcon) {
        // The getClass() call is a null check: a null context throws NullPointerException here
        // rather than later.
        context.getClass();
        this.context = context;
        this.showIcon = showIcon;
        this.mIcoUnknown = DrawableIds2.ic_help_white_48dp;
        this.mIcoObdConnector = DrawableIds2.ic_obd_connector;
        this.mData = new ArrayList();
        // The string is the standard layout inflater service name; the inflater must exist before
        // any getView call.
        Object systemService = this.context.getSystemService("layout_inflater");
        systemService.getClass();
        this.mInflater = (LayoutInflater) systemService;
        this.mSeparatorsSet = new TreeSet();
    }

    public final void addItem(String title, String description, BluetoothListViewAdapter$AdapterCompatibility compatible) {
        BluetoothListViewAdapter$SeparatedListItem bluetoothListViewAdapter$SeparatedListItem = new BluetoothListViewAdapter$SeparatedListItem();
        bluetoothListViewAdapter$SeparatedListItem.setId(0);
        bluetoothListViewAdapter$SeparatedListItem.setTitle(title);
        bluetoothListViewAdapter$SeparatedListItem.setDescription(description);
        bluetoothListViewAdapter$SeparatedListItem.setCompatibility(compatible);
        // Icon and circle colour follow the compatibility: the three known states use the
        // connector icon on green, yellow or red, and UNKNOWN or null use the help icon on gray.
        // For example, PARTIALLY_COMPATIBLE gives mIcoObdConnector with colorIconBgYellow.
        if (compatible != null) {
            switch (compatible) {
                case FULL_COMPATIBLE: {
                    bluetoothListViewAdapter$SeparatedListItem.setIcon(this.mIcoObdConnector);
                    bluetoothListViewAdapter$SeparatedListItem.setColor(ColorResources2.colorIconBgGreen);
                    break;
                }
                case PARTIALLY_COMPATIBLE: {
                    bluetoothListViewAdapter$SeparatedListItem.setIcon(this.mIcoObdConnector);
                    bluetoothListViewAdapter$SeparatedListItem.setColor(ColorResources2.colorIconBgYellow);
                    break;
                }
                case NOT_COMPATIBLE: {
                    bluetoothListViewAdapter$SeparatedListItem.setIcon(this.mIcoObdConnector);
                    bluetoothListViewAdapter$SeparatedListItem.setColor(ColorResources2.colorIconBgRed);
                    break;
                }
                default: {
                    bluetoothListViewAdapter$SeparatedListItem.setIcon(this.mIcoUnknown);
                    bluetoothListViewAdapter$SeparatedListItem.setColor(ColorResources2.colorIconBgGray);
                }
            }
        } else {
            bluetoothListViewAdapter$SeparatedListItem.setIcon(this.mIcoUnknown);
            bluetoothListViewAdapter$SeparatedListItem.setColor(ColorResources2.colorIconBgGray);
        }
        // notifyDataSetChanged is needed after each append so an attached ListView redraws with
        // the new count.
        this.mData.add(bluetoothListViewAdapter$SeparatedListItem);
        this.notifyDataSetChanged();
    }

    public final void addSeparatorItem(String string) {
        BluetoothListViewAdapter$SeparatedListItem bluetoothListViewAdapter$SeparatedListItem = new BluetoothListViewAdapter$SeparatedListItem();
        bluetoothListViewAdapter$SeparatedListItem.setTitle(string);
        bluetoothListViewAdapter$SeparatedListItem.setDescription(null);
        this.mData.add(bluetoothListViewAdapter$SeparatedListItem);
        // The new separator's index is its position after the append; for example, a separator
        // added to a list of 3 items lands at index 3, and 3 goes into the set.
        this.mSeparatorsSet.add(this.mData.size() - 1);
        this.notifyDataSetChanged();
    }

    /**
     * Resolves a string resource to text and reuses the String overload, so the separator
     * bookkeeping stays in one place.
     */
    public final void addSeparatorItem(int resource) {
        Resources resources = this.context.getResources();
        String string = resources.getText(resource).toString();
        this.addSeparatorItem(string);
    }

    @Override
    public int getCount() {
        return this.mData.size();
    }

    @Override
    public BluetoothListViewAdapter$SeparatedListItem getItem(int position) {
        Object object = this.mData.get(position);
        object.getClass();
        return (BluetoothListViewAdapter$SeparatedListItem)object;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change if rows are ever reordered; rows are only
        // appended here.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: after addSeparatorItem, addItem and addItem on an empty adapter the set is {0},
        // so position 0 is type 1 and positions 1 and 2 are type 0.
        return this.mSeparatorsSet.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
    }

    @Override
    public View getView(int position, View recycleConvertView, ViewGroup parent) {
        parent.getClass();
        int viewType = this.getItemViewType(position);
        BluetoothListViewAdapter$ViewHolder holder = null;
        View convertView = recycleConvertView;
        // A null convertView means no recyclable row: inflate the layout for this type and cache
        // its child views in a new holder. Otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            holder = new BluetoothListViewAdapter$ViewHolder();
            switch (viewType) {
                case 0: {
                    convertView = mInflater.inflate(LayoutIds.lv_row_bluetooth, parent, false);
                    holder.setTxtTitle(convertView.findViewById(ViewIds4.lv_txtTitle));
                    holder.setTxtDescription1(convertView.findViewById(ViewIds4.lv_txtDescription1));
                    holder.setIcon(convertView.findViewById(ViewIds4.lv_icoStatus));
                    // Visibility is set only when the row is inflated; recycled rows keep it,
                    // which works because showIcon is fixed per adapter.
                    if (this.showIcon) {
                        final ImageView icon = holder.getIcon();
                        if (icon != null) {
                            icon.setVisibility(View.VISIBLE);
                            break;
                        }
                    } else {
                        final ImageView icon = holder.getIcon();
                        if (icon != null) {
                            icon.setVisibility(View.GONE);
                        }
                    }
                    break;
                }
                case 1: {
                    convertView = mInflater.inflate(LayoutIds.lv_row_separator, parent, false);
                    holder.setTxtTitle(convertView.findViewById(ViewIds4.textGroupTitle));
                    // Clearing the click listener on the separator row; the row still shows only
                    // its title.
                    convertView.setOnClickListener(null);
                }
            }
            if (convertView != null) {
                // The holder is stored as the tag so the recycle branch below can fetch it again
                // without calling findViewById.
                convertView.setTag(holder);
            }
        } else {
            // The tag must be a ViewHolder set above; a recycled view without one fails the null
            // check with NullPointerException.
            Object object = convertView.getTag();
            object.getClass();
            holder = (BluetoothListViewAdapter$ViewHolder)object;
        }
        switch (viewType) {
            case 0: {
                TextView textView = holder.getTxtTitle();
                textView.getClass();
                // Device rows bind title, description and icon resource from the item at this
                // position, and each view getter is null-checked through getClass.
                textView.setText(((BluetoothListViewAdapter$SeparatedListItem) this.mData.get(position)).getTitle());
                final TextView txtDescription = holder.getTxtDescription1();
                txtDescription.getClass();
                txtDescription.setText(((BluetoothListViewAdapter$SeparatedListItem) this.mData.get(position)).getDescription());
                final ImageView icon = holder.getIcon();
                icon.getClass();
                icon.setImageResource(((BluetoothListViewAdapter$SeparatedListItem) this.mData.get(position)).getIcon());
                // The icon background is a filled oval in the item's colour. A green circle is set
                // first, then replaced by the item's colour resource unless that value is -1, in
                // which case green stays. For example, a NOT_COMPATIBLE item ends with a
                // colorIconBgRed circle.
                final ShapeDrawable shapeDrawable = new ShapeDrawable();
                shapeDrawable.setShape(new OvalShape());
                shapeDrawable.getPaint().setColor(this.context.getResources().getColor(ColorResources2.colorIconBgGreen));
                final ImageView icon3 = holder.getIcon();
                icon3.getClass();
                icon3.setBackground(shapeDrawable);
                if (((BluetoothListViewAdapter$SeparatedListItem) this.mData.get(position)).getColor() != -1) {
                    final ShapeDrawable shapeDrawable2 = new ShapeDrawable();
                    shapeDrawable2.setShape(new OvalShape());
                    shapeDrawable2.getPaint().setColor(this.context.getResources().getColor(((BluetoothListViewAdapter$SeparatedListItem) this.mData.get(position)).getColor()));
                    final ImageView icon4 = holder.getIcon();
                    icon4.getClass();
                    icon4.setBackground(shapeDrawable2);
                }
                else {
                    final ShapeDrawable shapeDrawable3 = new ShapeDrawable();
                    shapeDrawable3.setShape(new OvalShape());
                    shapeDrawable3.getPaint().setColor(this.context.getResources().getColor(ColorResources2.colorIconBgGreen));
                    final ImageView icon5 = holder.getIcon();
                    icon5.getClass();
                    icon5.setBackground(shapeDrawable3);
                }
                break;
            }
            case 1: {
                final TextView txtTitle = holder.getTxtTitle();
                txtTitle.getClass();
                txtTitle.setText(((BluetoothListViewAdapter$SeparatedListItem) this.mData.get(position)).getTitle());
            }
        }
        // Returns the inflated or recycled row, which ListView then shows at this position.
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_MAX_COUNT;
    }

    static {
        $stable = 8;
    }
}
