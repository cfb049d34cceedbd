/*
 * Host activity of the adapter selection wizard. On SDK 35 and above it lets the window draw
 * behind the system bars and pads the wizard_activity view by the bar insets. When the wizard
 * fragment reports the chosen connection through the listener interface, the activity returns the
 * five values as Intent extras with a success result and closes.
 */
package de.lorbetor.scanmaster.gui.selectadapterwizard;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import de.lorbetor.scanmaster.gui.selectadapterwizard.wizards.FormWizard$OnFragmentInteractionListener;

import unnamed.LayoutIds;
import unnamed.ViewIds4;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

public final class SelectAdapterWizardActivity
extends FragmentActivity
implements FormWizard$OnFragmentInteractionListener {
    public static final SelectAdapterWizardActivity$Companion Companion = new SelectAdapterWizardActivity$Companion(null);
    public static final int $stable = 8;
    /**
     * Static and mutable; it is read and written through the Companion accessors.
     */
    static int ACTIVITY_RESULT_CODE = 11000;

    private final void setUpContentView() {
        int resultCode = Build.VERSION.SDK_INT;
        if (resultCode >= 35) {
            WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        }
        this.setContentView(LayoutIds.wizard_adapterselect_mainactivity_form);
        // The inset listener is attached after setContentView, because findViewById needs the
        // inflated layout.
        if (resultCode >= 35) {
            ViewCompat.setOnApplyWindowInsetsListener((View)this.findViewById(ViewIds4.wizard_activity), SelectAdapterWizardActivity::applySystemBarInsets);
        }
    }

    // Pads the view so its content stays clear of the system bars
    public static WindowInsetsCompat applySystemBarInsets(View v, WindowInsetsCompat insets) {
        Insets barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Only top and bottom take the bar sizes; left and right keep their existing padding.
        v.setPadding(v.getPaddingLeft(), barInsets.top, v.getPaddingRight(), barInsets.bottom);
        // Returning CONSUMED stops the insets from being passed on to child views.
        WindowInsetsCompat consumedInsets = WindowInsetsCompat.CONSUMED;
        return consumedInsets;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setUpContentView();
    }

    @Override
    public void onFragmentInteraction(String connectionType, String bluetoothAddress, String bluetoothName, String wifiIP, String wifiPort) {
        Intent intent = new Intent();
        // These extra keys form the result contract, so renaming one changes what a reader of the
        // result receives.
        intent.putExtra("connectionType", connectionType);
        intent.putExtra("bluetoothAddress", bluetoothAddress);
        intent.putExtra("bluetoothName", bluetoothName);
        intent.putExtra("wifiIP", wifiIP);
        intent.putExtra("wifiPort", wifiPort);
        // -1 is Activity.RESULT_OK; finish hands the Intent back to the activity that started this
        // one.
        this.setResult(-1, intent);
        this.finish();
    }

}
