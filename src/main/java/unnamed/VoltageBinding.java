/*
 * Inflates activity_voltage with no parent and looks up its current-voltage text, the voltage
 * input and the included toolbar once. It keeps them in final fields so the activity reaches the
 * views without further lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import de.lorbetor.scanmaster.R;

/** View binding of layout activity_voltage (VoltageActivity). */
public final class VoltageBinding {
    private final RelativeLayout rootView;
    public final TextView currentVoltageText;
    public final ToolbarLayoutBinding toolbarLayout;
    public final EditText voltageInput;

    private VoltageBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        this.currentVoltageText = rootView.findViewById(ViewIds4.tv_CurrentVoltage);
        // The root of the included toolbar_layout is itself the Toolbar, so the nested binding
        // casts that view directly. A different root type there would make the cast throw.
        this.toolbarLayout = new ToolbarLayoutBinding(rootView.findViewById(R.id.toolbar_layout));
        this.voltageInput = rootView.findViewById(ViewIds4.textNewVoltage);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static VoltageBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root is returned unattached. The cast
        // requires the layout's root to be a RelativeLayout.
        return new VoltageBinding((RelativeLayout) inflater.inflate(LayoutIds.activity_voltage, null, false));
    }

    /** View binding of the included layout toolbar_layout. */
    public static final class ToolbarLayoutBinding {
        public final Toolbar toolbar;

        ToolbarLayoutBinding(View rootView) {
            this.toolbar = (Toolbar) rootView;
        }
    }
}
