/*
 * Lets the user enter a voltage as four digits and returns it to the caller as the "newvoltage"
 * extra. onCreate shows the current value from the "voltage" extra and attaches
 * VoltageTextWatcher, which reformats the input as it is typed and reaches the field through the
 * static getBinding accessor. onClickButton ends the screen with cancel, save or reset.
 */
package de.lorbetor.scanmaster.gui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import unnamed.ViewIds4;
import unnamed.VoltageBinding;

public final class VoltageActivity extends AppCompatActivity {
    private VoltageBinding binding;
    private SharedPreferences preferences;

    /**
     * Created together with the activity but attached to the input only in onCreate, once the
     * binding exists.
     */
    private TextWatcher textWatcher = new VoltageTextWatcher(this);

    /**
     * Used by VoltageTextWatcher; returns null until onCreate has set the binding.
     */
    public static final VoltageBinding getBinding(VoltageActivity activity) {
        return activity.binding;
    }

    public final void onClickButton(View button) {
        int id = button.getId();
        // Cancel returns RESULT_CANCELED (0) with no data.
        if (id == ViewIds4.btnCancel) {
            setResult(0, new Intent());
            finish();
        } else if (id == ViewIds4.btnSave) {
            Intent resultIntent = new Intent();
            VoltageBinding voltageBinding = this.binding;
            if (voltageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                voltageBinding = null;
            }
            // Every non-digit is removed, so the formatted "12.34 V" becomes "1234".
            String newVoltage = new Regex("[^\\d]").replace(voltageBinding.voltageInput.getText(), "");
            // Only a full four-digit value is returned; with fewer, such as "12.3x V" giving
            // "123", the click does nothing and the screen stays open.
            if (newVoltage.length() == 4) {
                resultIntent.putExtra("newvoltage", newVoltage);
                setResult(-1, resultIntent);
                finish();
            }
        } else if (id == ViewIds4.btnReset) {
            Intent resultIntent2 = new Intent();
            // Reset returns "0000" as the new value with RESULT_OK.
            resultIntent2.putExtra("newvoltage", "0000");
            setResult(-1, resultIntent2);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VoltageBinding inflatedBinding = VoltageBinding.inflate(getLayoutInflater());
        this.binding = inflatedBinding;
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflatedBinding = null;
        }
        RelativeLayout root = inflatedBinding.getRoot();
        setContentView(root);
        // Opens the preference file named after the package in private mode (0).
        SharedPreferences sharedPreferences = getSharedPreferences(getPackageName() + "_preferences", 0);
        this.preferences = sharedPreferences;
        VoltageBinding voltageBinding = this.binding;
        if (voltageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            voltageBinding = null;
        }
        // The toolbar comes from the binding's included toolbar layout and gets an up arrow.
        setSupportActionBar(voltageBinding.toolbarLayout.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        String currentVoltage = getIntent().getStringExtra("voltage");
        VoltageBinding voltageBinding2 = this.binding;
        if (voltageBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            voltageBinding2 = null;
        }
        voltageBinding2.currentVoltageText.setText(currentVoltage);
        VoltageBinding voltageBinding3 = this.binding;
        if (voltageBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            voltageBinding3 = null;
        }
        // From here on every edit of the input passes through the watcher, which rewrites the
        // text.
        voltageBinding3.voltageInput.addTextChangedListener(this.textWatcher);
    }
}
