/*
 * Shows the adapter selection wizard layout and waits for its FormWizard fragment to report back.
 * When the listener callback fires, it returns the five connection values as string extras with
 * RESULT_OK and closes.
 */
package de.lorbetor.libwgsoftdiag.gui.selectadapterwizard;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import de.lorbetor.libwgsoftdiag.DiagLayouts;
import de.lorbetor.libwgsoftdiag.gui.selectadapterwizard.wizards.FormWizard;

public class SelectAdapterWizardActivity extends FragmentActivity
        implements FormWizard.OnFragmentInteractionListener {

    public static int ACTIVITY_RESULT_CODE = 11000;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(DiagLayouts.wizard_adapterselect_mainactivity_form);

    }


    @Override
    public void onFragmentInteraction(String connectionType, String bluetoothAddress, String bluetoothName, String wifiIp, String wifiPort) {
        Intent data = new Intent();
        data.putExtra("connectionType", connectionType);
        data.putExtra("bluetoothAddress", bluetoothAddress);
        data.putExtra("bluetoothName", bluetoothName);
        // The key is spelled "wifiIP" with capital IP, so callers must read exactly that key.
        data.putExtra("wifiIP", wifiIp);
        data.putExtra("wifiPort", wifiPort);
        // The result is set before finish so the caller receives RESULT_OK together with these
        // extras.
        setResult(RESULT_OK, data);
        finish();
    }
}
