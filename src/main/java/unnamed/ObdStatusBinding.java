/*
 * Inflates the list fragment layout and looks up its RecyclerView once, so callers use
 * recyclerView and getRoot without further lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** The view binding of the ObdStatusFragment layout (listview_fragment): a list of rows. */
public final class ObdStatusBinding {
    private final FrameLayout rootView;
    public final RecyclerView recyclerView;

    private ObdStatusBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(ViewIds4.listView);
    }

    public static ObdStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast needs a FrameLayout: the layout's root, or the parent itself when
        // attachToParent is true, since inflate then returns the parent.
        return new ObdStatusBinding((FrameLayout) inflater.inflate(LayoutIds.listview_fragment, parent, attachToParent));
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
