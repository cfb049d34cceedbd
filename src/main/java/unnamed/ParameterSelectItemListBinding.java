/*
 * View binding for the parameter-select list layout, holding the root FrameLayout, an
 * ExpandableListView and a title TextView. inflate builds the layout, optionally adds it to the
 * parent, then calls bind to look up both children by id. bind throws a NullPointerException
 * naming the resource of the first child it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class ParameterSelectItemListBinding {
   public final ExpandableListView listView;
   private final FrameLayout rootView;
   public final TextView titleView;

   private ParameterSelectItemListBinding(FrameLayout rootView, ExpandableListView listView, TextView titleView) {
      this.rootView = rootView;
      this.listView = listView;
      this.titleView = titleView;
   }

   public static ParameterSelectItemListBinding bind(View view) {
      int id = ViewIds3.expandableListView;
      // id is updated before each lookup so that the exception message names whichever child was
      // missing.
      ExpandableListView listView = (ExpandableListView)ViewBindings.findChildViewById(view, id);
      if (listView != null) {
         id = ViewIds3.textView6;
         TextView titleView = (TextView)ViewBindings.findChildViewById(view, id);
         if (titleView != null) {
            // The root view is cast to FrameLayout, so binding a view of any other type throws
            // ClassCastException.
            return new ParameterSelectItemListBinding((FrameLayout)view, listView, titleView);
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   public static ParameterSelectItemListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating without attaching and then calling addView makes sure bind receives the inflated
      // root and not the parent.
      View view = inflater.inflate(LayoutIds.fragment_parameter_select_item_list, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public FrameLayout getRoot() {
      return this.rootView;
   }
}
