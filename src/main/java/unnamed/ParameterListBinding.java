/*
 * Inflates the parameter list layout and looks up its list, status text and bottom navigation
 * once, keeping them as fields beside the ConstraintLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.lorbetor.scanmaster.R;

/** View binding of layout fragment_parameter_list (ParameterListFragment). */
public final class ParameterListBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView parameterList;
    public final TextView statusText;
    public final BottomNavigationView navigation;

    private ParameterListBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // findViewById gives null for an id the layout lacks, so a missing view shows up only when
        // its field is used.
        this.parameterList = rootView.findViewById(R.id.parameter_list);
        this.statusText = rootView.findViewById(R.id.status_text);
        this.navigation = rootView.findViewById(R.id.navigation);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ParameterListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns the parent, so the cast then requires the
        // parent to be a ConstraintLayout.
        return new ParameterListBinding((ConstraintLayout) inflater.inflate(LayoutIds.fragment_parameter_list, parent, attachToParent));
    }
}
