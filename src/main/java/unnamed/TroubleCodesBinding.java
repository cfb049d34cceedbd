/*
 * Binds the list layout: inflate() inflates listview_fragment, and the constructor finds the
 * RecyclerView by the listView id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** The view binding of the TroubleCodesFragment layout (listview_fragment): a list of rows. */
public final class TroubleCodesBinding {
    private final FrameLayout rootView;
    public final RecyclerView recyclerView;

    private TroubleCodesBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(ViewIds4.listView);
    }

    public static TroubleCodesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast needs the layout's root to be a FrameLayout; any other root type fails here
        // with a ClassCastException.
        return new TroubleCodesBinding((FrameLayout) inflater.inflate(LayoutIds.listview_fragment, parent, attachToParent));
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
