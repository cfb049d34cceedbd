/*
 * Backs a list of status rows, each with a title, a description and an icon drawn on a colored
 * circle, broken up by separator headings. The addItem overloads append entries, taking either a
 * raw icon resource or a ListIcon value that is mapped to icon ids captured in the constructor.
 * addSeparatorItem appends a heading and records its index in mSeparatorsSet. getItemViewType
 * reads that set, and getView inflates the matching layout, caches its views in a ViewHolder and
 * binds the row. Every add calls notifyDataSetChanged so the list redraws.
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

import de.lorbetor.d.b;
import de.lorbetor.d.c;
import de.lorbetor.d.d;
import de.lorbetor.d.e;

import java.util.ArrayList;
import java.util.TreeSet;

public class SeparatedListViewAdapter extends BaseAdapter {
	private static final int TYPE_ITEM = 0;
	private static final int TYPE_SEPARATOR = 1;
	private static final int TYPE_MAX_COUNT = 2;
    private Context context;
    private LayoutInflater mInflater;
    private ArrayList<SeparatedListItem> mData = new ArrayList<SeparatedListItem>();
    private boolean showIcon = false;
    /**
     * Holds the mData index of each separator row; the indexes stay valid because rows are only
     * appended, never inserted or removed.
     */
    private TreeSet<Integer> mSeparatorsSet = new TreeSet<Integer>();
    /**
     * Icon resource ids for each ListIcon value, read once in the constructor and used only by the
     * ListIcon overload of addItem.
     */
    private int mIcoOk;
    private int mIcoNotOk;
    private int mIcoNeutral;
    private int mIcoInfo;
    private int mIcoCar;
    private int mIcoBluetooth;
    private int mIcoBluetoothSearch;

    /**
     * Named icon choices that callers can pass instead of raw resource ids.
     */
    public enum ListIcon {
    	icoOk,
    	icoNotOk,
    	icoNeutral,
    	icoInfo,
    	icoCar,
    	icoBluetooth,
    	icoBluetoothSearch
    }

    public static class SeparatedListItem {
    	public int id;
    	public String title;
        public String description;
        public int icon;
        /**
         * Resource id of the circle color behind the icon, or -1 to get the default blue circle.
         */
        public int color;
    }

    public static class ViewHolder {
    	TextView txtTitle;
    	TextView txtDescription1;
    	ImageView icon;
    }
    
    public SeparatedListViewAdapter(Context context, boolean mShowIcon) {
        this.context = context;
        this.showIcon = mShowIcon;
        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mIcoOk = c.ok;
        mIcoNotOk = c.notok;
        mIcoNeutral = c.notsupported;
        mIcoInfo = c.info;
        mIcoCar = c.vehicle;
        mIcoBluetooth = c.ic_action_bluetooth;
        mIcoBluetoothSearch = c.ic_action_bluetooth_searching;
    }
    
	/**
	 * Adds an entry with list id 0.
	 */
	public void addItem(String title, String description, int img, int color) {
		addItem(title, description, img, color, 0);
	}
    
	/**
	 * listId is stored in item.id, but getItemId returns the position instead.
	 */
	public void addItem(String title, String description,int img,int color, int listId) {
		final SeparatedListItem item = new SeparatedListItem();
		item.id = listId;
		item.title = title;
		item.description = description;
		item.icon = img;
		item.color = color;
		mData.add(item);
		// notify the adapter that the data set has changed. This means that
		// getView(int, View, ViewGroup) is invoked for each visible row.
		notifyDataSetChanged();
	}
	
	public void addItem(String title, String description,ListIcon icon, int color) {
		final SeparatedListItem item = new SeparatedListItem();
		item.id = 0;
		item.title = title;
		item.description = description;
		// A null icon falls back to the info icon. For example, addItem(t, d, null, -1) shows the
		// info icon on the default blue circle.
		if(icon != null) {
			switch (icon) {
			case icoOk:
				item.icon = mIcoOk;
				break;
			case icoNotOk:
				item.icon = mIcoNotOk;
				break;
			case icoInfo:
				item.icon = mIcoInfo;
				break;
			case icoNeutral:
				item.icon = mIcoNeutral;
				break;
			case icoCar:
				item.icon = mIcoCar;
				break;
			case icoBluetooth:
				item.icon = mIcoBluetooth;
				break;
			case icoBluetoothSearch:
				item.icon = mIcoBluetoothSearch;
				break;
			}
		} else {
			item.icon = mIcoInfo;
		}
		item.color = color;
		mData.add(item);
		// notify the adapter that the data set has changed. This means that
		// getView(int, View, ViewGroup) is invoked for each visible row.
		notifyDataSetChanged();
	}

  	 /**
  	  * Looks up the text of a string resource id, then adds it as a separator in the same way as a
  	  * string title.
  	  */
  	 public void addSeparatorItem(int title) {
  		addSeparatorItem(context.getResources().getText(title).toString());
  	 }

  	 public void addSeparatorItem(String title) {
  		final SeparatedListItem item = new SeparatedListItem();
  		item.title = title;
  		// Separators keep icon and color at 0, and getView never reads those fields for this row
  		// type.
  		item.description = null;
  		mData.add(item);
  		// save separator position
  		mSeparatorsSet.add(mData.size() - 1);
  		notifyDataSetChanged();
  	
  	 }

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public SeparatedListItem getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position serves as the id; item.id is not read here.
		return position;
	}
	
	@Override
	public int getItemViewType(int position) {
		return mSeparatorsSet.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
	}
	
	@Override
	public int getViewTypeCount() {
		return TYPE_MAX_COUNT;
	}
	
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	final ViewHolder holder;
    	int type = getItemViewType(position);
 
    	// A row is inflated only when the list has none to reuse. Because two view types are
    	// reported, a recycled convertView always matches this position's type, so its tagged
    	// holder has the fields needed below.
    	if (convertView == null) {
    		holder = new ViewHolder();
    		switch (type) {
    		case TYPE_ITEM:
    			convertView = mInflater.inflate(e.lv_row_standard, parent, false);
    			holder.txtTitle = (TextView) convertView.findViewById(d.lv_txtTitle);
    			holder.txtDescription1 = (TextView) convertView.findViewById(d.lv_txtDescription1);
                holder.icon = (ImageView) convertView.findViewById(d.lv_icoStatus);
                // Visibility is set once per inflated row, which is enough because showIcon is
                // only assigned in the constructor.
                if(showIcon) {
                	holder.icon.setVisibility(View.VISIBLE);
                } else {
                	holder.icon.setVisibility(View.GONE);
                }
    			break;
    		case TYPE_SEPARATOR:
    			convertView = mInflater.inflate(e.lv_row_separator, parent, false);
    			holder.txtTitle = (TextView)convertView.findViewById(d.textGroupTitle);
    			break;
    		}
    		if(convertView != null) {
    			convertView.setTag(holder);
    		}
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
 
        //Fill data
    	switch (type) {
    	case TYPE_ITEM:
    		// Every call rebinds title, description and icon, because a recycled row still shows
    		// the data of the position it last displayed.
    		holder.txtTitle.setText(mData.get(position).title);
    		holder.txtDescription1.setText(mData.get(position).description);
    		holder.icon.setImageResource(mData.get(position).icon);
    		// Icon set up
    		ShapeDrawable shape = new ShapeDrawable();
    		shape.setShape(new OvalShape());
    		shape.getPaint().setColor(context.getResources().getColor(b.colorIconBgGreen));
    		holder.icon.setBackgroundDrawable(shape);

    		// Any value other than -1 is treated as a color resource id and its color fills the
    		// circle, while -1 picks the blue default. So an item added with color -1 always gets
    		// a blue circle.
    		if (mData.get(position).color != -1){
                ShapeDrawable circle = new ShapeDrawable();
                circle.setShape(new OvalShape());
                // Resources.getColor throws if the id is not a color resource, so callers must
                // pass a real color resource id or -1.
                int mColor = context.getResources().getColor(mData.get(position).color);
                circle.getPaint().setColor(mColor);
                holder.icon.setBackgroundDrawable(circle);
    		} else {
                ShapeDrawable circle = new ShapeDrawable();
                circle.setShape(new OvalShape());
                circle.getPaint().setColor(context.getResources().getColor(b.colorIconBgBlue));
                holder.icon.setBackgroundDrawable(circle);
    		}
    		break;
    	case TYPE_SEPARATOR:
    		// Separator rows bind only their title.
    		holder.txtTitle.setText(mData.get(position).title);
    		break;
    	}

        return convertView;
    }
}
