/*
 * Backs an expandable list whose groups are named lists of selectable series items, each shown
 * with a coloured check indicator. The group names in items and the childrenMap keyed by those
 * names together form the data; each lookup goes from position to name to child list. Groups are
 * added through addGroup, and selection changes through selectAll and deselectAll or directly on
 * the items. Group headers show an "n/m" count of selected children, which countSelected
 * recomputes on every header bind. Adding groups does not redraw the list, so callers call refresh
 * afterwards.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CheckableExpandableAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private List items;
    private HashMap childrenMap;

    public CheckableExpandableAdapter(Context context) {
        super();
        // getClass() throws NullPointerException for a null context, so construction fails before
        // any field is set.
        context.getClass();

        this.context = context;
        this.items = (new ArrayList());
        this.childrenMap = new HashMap();
        // The inflater comes from the context's system service, and the null check below runs
        // before the cast.
        Object service = context.getSystemService("layout_inflater");
        service.getClass();
        this.inflater = (LayoutInflater)service;
    }

    /**
     * Recounts the selection on each call by walking the group's children; a group name with no
     * map entry counts 0, and an out-of-range position throws from items.get.
     */
    private final int countSelected(int groupPosition) {
        SeriesList children = (SeriesList)this.childrenMap.get(this.items.get(groupPosition));
        int count = 0;
        if (children != null) {
            Iterator iterator = children.iterator();
            iterator.getClass();

            while(iterator.hasNext()) {
                Object item = iterator.next();
                item.getClass();
                if (((SeriesItem)item).isSelected()) {
                    ++count;
                }
            }
        }

        return count;
    }

    /**
     * A duplicate name adds a second group row, but put replaces the map entry, so both rows then
     * show the newer children.
     */
    public final void addGroup(String groupName, SeriesList items) {
        groupName.getClass();
        items.getClass();
        this.items.add(groupName);
        // Copies the caller's list, so later adds or removes on it don't reach the adapter; the
        // SeriesItem objects are shared, so their selection state is shared too.
        AbstractCollection copy = (new SeriesList());
        Iterator iterator = items.iterator();
        iterator.getClass();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            item.getClass();
            copy.add((SeriesItem)item);
        }

        this.childrenMap.put(groupName, copy);
    }

    /**
     * Needed after addGroup, which changes the data without notifying the list.
     */
    public final void refresh() {
        this.notifyDataSetChanged();
    }

    /**
     * Marks the children of every group and then redraws once; groups without a map entry are
     * skipped.
     */
    public final void selectAll() {
        int i = 0;

        for(int size = this.items.size(); i < size; ++i) {
            SeriesList children = (SeriesList)this.childrenMap.get(this.items.get(i));
            if (children != null) {
                Iterator iterator = children.iterator();
                iterator.getClass();

                while(iterator.hasNext()) {
                    Object item = iterator.next();
                    item.getClass();
                    ((SeriesItem)item).setSelected(true);
                }
            }
        }

        this.notifyDataSetChanged();
    }

    public final void deselectAll() {
        int i = 0;

        for(int size = this.items.size(); i < size; ++i) {
            SeriesList children = (SeriesList)this.childrenMap.get(this.items.get(i));
            if (children != null) {
                Iterator iterator = children.iterator();
                iterator.getClass();

                while(iterator.hasNext()) {
                    Object item = iterator.next();
                    item.getClass();
                    ((SeriesItem)item).setSelected(false);
                }
            }
        }

        this.notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // An out-of-range group or child yields a plain Object instead of throwing, and
        // getChildView checks for that with instanceof.
        String group = (String)CollectionsKt.getOrNull(this.items, groupPosition);
        if (group == null) {
            return (new Object());
        }

        SeriesList found = (SeriesList)this.childrenMap.get(group);
        if (found != null) {
            SeriesItem child = (SeriesItem)CollectionsKt.getOrNull(found, childPosition);
            if (child != null) {
                return child;
            }
        }

        return (new Object());
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are just positions, so they repeat across groups.
        return (long)childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        parent.getClass();
        if (convertView == null) {
            // Passing parent with attachToRoot false lets the layout params resolve against the
            // parent without adding the view to it.
            convertView = this.inflater.inflate(LayoutIds.lv_expanded_item_child, parent, false);
        }

        Object child = this.getChild(groupPosition, childPosition);
        // Placeholder objects from getChild fall through here, and the recycled or newly inflated
        // view is returned unchanged.
        SeriesItem item = child instanceof SeriesItem ? (SeriesItem)child : null;
        if (item == null) {
            return convertView;
        } else {
            boolean isChecked = item.isSelected();

            if (convertView != null) {
                TextView itemView = (TextView)convertView.findViewById(ViewIds2.expandedListItem);
                if (itemView != null) {
                    itemView.setText((CharSequence)this.context.getString(item.getTitleRes()));
                }
            }

            TextView txtCheck;
            if (convertView != null) {
                txtCheck = (TextView)convertView.findViewById(ViewIds2.textViewCheck);
            } else {
                txtCheck = null;
            }

            // mutate() gives this row its own drawable state, so recolouring one indicator does
            // not recolour other rows sharing the same background.
            Drawable indicator = null;
            if (txtCheck != null) {
                Drawable background = txtCheck.getBackground();
                if (background != null) {
                    indicator = background.mutate();
                }
            }

            // Throws when the check view or its background is missing, and the cast below requires
            // the background to be a GradientDrawable.
            indicator.getClass();
            GradientDrawable shape = (GradientDrawable)indicator;
            // green when selected, grey otherwise
            if (isChecked) {
                shape.setColor(-16711936);
            } else {
                shape.setColor(-7829368);
            }

            shape.invalidateSelf();

            return convertView;
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Unlike getChild, an out-of-range position throws here.
        SeriesList children = (SeriesList)this.childrenMap.get(this.items.get(groupPosition));
        return children != null ? children.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are positions too, so they change when groups are inserted before others.
        return (long)groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        parent.getClass();
        Object group = this.getGroup(groupPosition);
        group.getClass();
        String headerTitle = (String)group;
        if (convertView == null) {
            convertView = this.inflater.inflate(LayoutIds.lv_expanded_item_group, parent, false);
        }

        TextView lblListHeader;
        if (convertView != null) {
            lblListHeader = (TextView)convertView.findViewById(ViewIds2.listTitle);
        } else {
            lblListHeader = null;
        }

        if (lblListHeader != null) {
            lblListHeader.setTypeface((Typeface)null, Typeface.BOLD);
        }

        if (lblListHeader != null) {
            lblListHeader.setText((CharSequence)headerTitle);
        }

        // For example, 2 selected out of 5 children gives "2/5" followed by a space and the
        // localized "selected" label.
        String counts = this.countSelected(groupPosition) + "/" + this.getChildrenCount(groupPosition);
        String text = counts + " " + this.context.getString(StringResourceIds.tx_str_Parameters_selected);
        TextView txtCount;
        if (convertView != null) {
            txtCount = (TextView)convertView.findViewById(ViewIds2.textViewCounter);
        } else {
            txtCount = null;
        }

        if (txtCount != null) {
            txtCount.setText((CharSequence)text);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
