/*
 * Wraps an inflated fragment_obd_datastream root and looks up its graph and the two value and
 * label text views by id once, when the binding is built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jjoe64.graphview.GraphView;

/** View binding of layout fragment_obd_datastream (ObdDatastreamFragment). */
public final class DatastreamBinding {
    /**
     * Returned by getRoot; the public fields are all views inside it.
     */
    private final ConstraintLayout rootView;
    public final GraphView graph;
    public final TextView firstValue;
    public final TextView secondValue;
    public final TextView firstLabel;
    public final TextView secondLabel;

    private DatastreamBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.graph = rootView.findViewById(ViewIds4.graph);
        this.firstValue = rootView.findViewById(ViewIds4.txValue1);
        this.secondValue = rootView.findViewById(ViewIds4.txValue2);
        this.firstLabel = rootView.findViewById(ViewIds4.tvTitleGraph1);
        this.secondLabel = rootView.findViewById(ViewIds4.tvTitleGraph2);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DatastreamBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater returns parent instead of the new view. The
        // cast then applies to parent, so parent must itself be a ConstraintLayout.
        return new DatastreamBinding((ConstraintLayout) inflater.inflate(LayoutIds.fragment_obd_datastream, parent, attachToParent));
    }
}
