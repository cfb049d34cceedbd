/*
 * Backs a bottom-menu list that mixes two kinds of rows: entries with a title and an icon
 * resource, and separator headings that show only a title. addItem and addSeparatorItem append
 * rows to mData and redraw the list, and addSeparatorItem also records each separator's index in
 * mSeparatorsSet. getItemViewType reads that set so getView inflates and fills the matching
 * layout. Inflated rows are reused through a ViewHolder stored in each row's tag.
 */
package de.lorbetor.listitem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import de.lorbetor.d.d;
import de.lorbetor.d.e;

import java.util.ArrayList;
import java.util.TreeSet;

public class ListViewAdapterBottomMenu extends BaseAdapter {
	/**
	 * View type codes must run from 0 to TYPE_MAX_COUNT - 1, because the list uses them to index
	 * its pools of recycled rows.
	 */
	private static final int TYPE_ITEM = 0;
	private static final int TYPE_SEPARATOR = 1;
	private static final int TYPE_MAX_COUNT = 2;
    private Context context;
    private LayoutInflater mInflater;
    private ArrayList<SeparatedListItem> mData = new ArrayList<SeparatedListItem>();
    private boolean showIcon = false;
    
    /**
     * Holds the mData index of each separator row; the indexes stay valid because this class only
     * appends rows and never inserts or removes them.
     */
    private TreeSet<Integer> mSeparatorsSet = new TreeSet<Integer>();

    public static class SeparatedListItem {
    	  public int id;
    	  public String title;
    	  public int icon;
    }

    public static class ViewHolder {
    	TextView txtTitle;
    	ImageView icon;
    }
 
    /**
     * Rows start empty and are filled by later addItem and addSeparatorItem calls.
     */
    public ListViewAdapterBottomMenu(Context c, ArrayList<SeparatedListItem> objects, boolean mShowIcon, boolean mShowDescription) {
        this.context = c;
        this.showIcon = mShowIcon;
        mInflater = (LayoutInflater)c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
	public void addItem(String title,int img) {
		final SeparatedListItem item = new SeparatedListItem();
		item.id = 0;
		item.title = title;
		item.icon = img;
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
 
    	// A row is inflated only when the list has none to reuse. Since getViewTypeCount reports
    	// two types, a recycled convertView was built for the same type, so its tag holds a holder
    	// with the fields that type needs.
    	if (convertView == null) {
    		holder = new ViewHolder();
    		switch (type) {
    		case TYPE_ITEM:
    			convertView = mInflater.inflate(e.lv_row_bottom_menu, parent, false);
    			holder.txtTitle = (TextView) convertView.findViewById(d.lv_txtTitle);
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
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
 
        //Fill data
    	switch (type) {
    	case TYPE_ITEM:
    		// Every call rebinds the data, because a recycled row still shows the title and icon
    		// of the position it last displayed.
    		holder.txtTitle.setText(mData.get(position).title);
    		holder.icon.setImageResource(mData.get(position).icon);
    		break;
    	case TYPE_SEPARATOR:
    		holder.txtTitle.setText(mData.get(position).title);
    		break;
    	}

        return convertView;
    }
}
