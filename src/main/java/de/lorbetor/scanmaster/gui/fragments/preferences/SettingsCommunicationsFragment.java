/*
 * Preference screen for communication settings. It loads its XML, drops the keys listed as hidden,
 * and on each start refreshes the Bluetooth adapter summary from shared preferences and wires the
 * listeners. The communication type choice enables either the Wi-Fi or the Bluetooth category.
 * Tapping the adapter entry may first ask for Bluetooth to be enabled or go through
 * SettingsCommunicationsFragmentPermissionsDispatcher. That dispatcher calls back
 * showRationaleForBluetooth, onBluetoothDenied, onBluetoothNeverAskAgain or showBTAdapter.
 * showBTAdapter opens BluetoothDeviceListActivity, and its result is written back to shared
 * preferences in onActivityResult.
 */
package de.lorbetor.scanmaster.gui.fragments.preferences;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.google.android.material.snackbar.Snackbar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import unnamed.ArrayIds;
import unnamed.DrawableIds2;
import kotlin.jvm.internal.Intrinsics;
import permissions.dispatcher.PermissionRequest;
import unnamed.StringIds;
import unnamed.ViewIds;
import unnamed.ViewIds4;
import unnamed.XmlIds;

public final class SettingsCommunicationsFragment extends PreferenceFragmentCompat {
    public static final int $stable = 8;

    private final ActivityResultLauncher registerForBtResult;

    public SettingsCommunicationsFragment() {
        // The launcher is registered while the fragment is being constructed because the Activity
        // Result API requires registration before the fragment is created. It starts the system
        // request to enable Bluetooth, and its result goes to handleBtResult.
        final ActivityResultLauncher activityResultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> {
            handleBtResult((ActivityResult)result);
        });
        activityResultLauncher.getClass();
        this.registerForBtResult = activityResultLauncher;
    }

    /**
     * Takes the chosen communication type and turns the two categories on or off. Only "COMM_WIFI"
     * enables the Wi-Fi category and only "COMM_BT" enables the Bluetooth one. Any other value,
     * including "" or null (areEqual accepts null), disables both.
     */
    private final void changeEnabledState(String pref) {
        final Preference findPreference = this.findPreference("opt_cat_wifi");
        final Preference findPreference2 = this.findPreference("opt_cat_bt");
        if (findPreference != null) {
            findPreference.setEnabled(Intrinsics.areEqual(pref, "COMM_WIFI"));
        }
        if (findPreference2 != null) {
            findPreference2.setEnabled(Intrinsics.areEqual(pref, "COMM_BT"));
        }
    }

    public static void handleBtResult(ActivityResult result) {
        result.getResultCode();
    }

    /**
     * Runs before the new value is stored; it updates the enabled categories from the new String
     * value, and returning true lets the preference save it.
     */
    public static boolean onCommTypeChanged$lambda$0(SettingsCommunicationsFragment settingsCommunicationsFragment, Preference pref, Object value) {
        pref.getClass();
        value.getClass();
        settingsCommunicationsFragment.changeEnabledState((String)value);
        return true;
    }

    /**
     * The Allow button resumes the pending permission request, so the system permission dialog is
     * shown next.
     */
    public static void showRationaleDialog$lambda$5(PermissionRequest rationaleRequest, DialogInterface dialogInterface, int which) {
        rationaleRequest.proceed();
    }

    /**
     * The Deny button cancels the pending request, which leads to the denied snackbar.
     */
    public static void showRationaleDialog$lambda$6(PermissionRequest rationaleRequest, DialogInterface dialogInterface, int which) {
        rationaleRequest.cancel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1000: result of the Bluetooth device list
        if (requestCode == 1000 && data != null) {
            // The extras carry the selected device's name and address under
            // BluetoothDeviceListActivity's keys. Only a non-null data Intent is required before
            // they are read.
            final Bundle extras = data.getExtras();
            final Preference findPreference = this.findPreference("opt_bt_obd_adapter_address");
            if (findPreference != null) {
                extras.getClass();
                findPreference.setSummary((String)extras.get(BluetoothDeviceListActivity.EXTRA_DEVICE_NAME));
                // Clearing the icon removes the warning sign that onStart shows while no adapter
                // address is stored.
                findPreference.setIcon(null);
                final Context requireContext = this.requireContext();
                final SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(requireContext).edit();
                edit.putString("opt_bt_obd_adapter_name", (String)extras.get(BluetoothDeviceListActivity.EXTRA_DEVICE_NAME));
                edit.putString("opt_bt_obd_adapter_address", (String)extras.get(BluetoothDeviceListActivity.EXTRA_DEVICE_ADDRESS));
                // apply() writes asynchronously; the summary is already updated above, so the
                // screen does not wait for the write.
                edit.apply();
            }
        }
    }

    /**
     * Red snackbar with white text for a refused Bluetooth permission.
     */
    public final void onBluetoothDenied() {
        this.showSnackBar(StringIds.str_permission_denied_Bluetooth, Color.RED, Color.WHITE);
    }

    public final void onBluetoothNeverAskAgain() {
        // Shown when the system will no longer prompt; only an OK button, since the permission can
        // no longer be requested from here.
        new AlertDialog.Builder(this.requireContext()).setPositiveButton(StringIds.tx_btn_ok, null).setCancelable(true).setMessage(StringIds.str_permission_never_ask_again_Bluetooth).show();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The screen must be inflated from XML before removeHiddenPreferences can find keys in it.
        this.setPreferencesFromResource(XmlIds.fragmented_preferences_communication, rootKey);
        this.removeHiddenPreferences();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        permissions.getClass();
        grantResults.getClass();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which reacts only to its own request code 1.
        SettingsCommunicationsFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onStart() {
        super.onStart();
        final Preference findPreference = this.findPreference("opt_bt_obd_adapter_address");
        if (findPreference != null) {
            final SharedPreferences preferences = this.getPreferenceManager().getSharedPreferences();
            String address;
            if (preferences != null) {
                // An empty stored address means no adapter was chosen yet.
                address = preferences.getString("opt_bt_obd_adapter_address", "");
            }
            else {
                address = null;
            }
            String name;
            if (preferences != null) {
                // If no name is stored, the summary falls back to the prompt string asking the
                // user to select a device.
                name = preferences.getString("opt_bt_obd_adapter_name", this.getString(StringIds.toast_select_bt_device));
            }
            else {
                name = null;
            }
            // With no address the summary is just the name plus a warning icon; otherwise it reads
            // "name (address)".
            if (Intrinsics.areEqual(address, "")) {
                findPreference.setSummary(name);
                findPreference.setIcon(DrawableIds2.ic_warning_white_24dp);
            }
            else {
                findPreference.setSummary(name + " (" + address + ")");
            }
            findPreference.setOnPreferenceClickListener(p -> onBtPreferenceClick(this, p));
        }
        final Preference findPreference2 = this.findPreference("opt_comm_type");
        if (findPreference2 != null) {
            // Listeners are set again on every start, replacing the previous ones, and the
            // categories are synced with the stored type right away.
            findPreference2.setOnPreferenceChangeListener((preference, o) -> onCommTypeChanged$lambda$0(this, preference, o));
            final SharedPreferences sharedPreferences = findPreference2.getSharedPreferences();
            String string2;
            if (sharedPreferences != null) {
                string2 = sharedPreferences.getString("opt_comm_type", "");
            }
            else {
                string2 = null;
            }
            this.changeEnabledState(string2);
        }
    }

    /**
     * Handles a tap on the adapter entry and always returns true so the click counts as handled.
     * On Android 12 and later it needs the "bluetooth" system service from the activity. If that
     * service is missing, for example when the fragment is detached, the getClass check throws. A
     * device with no adapter (null) goes straight to the permission check.
     */
    public static boolean onBtPreferenceClick(final de.lorbetor.scanmaster.gui.fragments.preferences.SettingsCommunicationsFragment settingsCommunicationsFragment, final androidx.preference.Preference preference) {
        preference.getClass();
        // From Android 12 on, a disabled adapter is switched on first, otherwise the runtime permissions are checked
        if (Build.VERSION.SDK_INT >= 31) {
            final FragmentActivity activity = settingsCommunicationsFragment.getActivity();
            Object systemService;
            if (activity != null) {
                systemService = activity.getSystemService("bluetooth");
            }
            else {
                systemService = null;
            }
            systemService.getClass();
            final BluetoothManager bluetoothManager = (BluetoothManager)systemService;
            final BluetoothAdapter adapter = bluetoothManager.getAdapter();
            if (adapter != null && !adapter.isEnabled()) {
                final Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
                settingsCommunicationsFragment.registerForBtResult.launch(intent);
            }
            else {
                SettingsCommunicationsFragmentPermissionsDispatcher.showBTAdapterWithPermissionCheck(settingsCommunicationsFragment, preference);
            }
        }
        else {
            settingsCommunicationsFragment.showBTAdapter(preference);
        }
        return true;
    }

    private final void removeHiddenPreferences() {
        // Removes every key named in the hidden_preferences array from the inflated screen,
        // including keys inside nested groups; an empty array returns early.
        final String [] stringArray = this.getResources().getStringArray(ArrayIds.hidden_preferences);
        stringArray.getClass();
        final java.lang.String [] array = stringArray;
        if (array.length == 0 != false) {
            return;
        }
        for (int length = array.length, i = 0; i < length; ++i) {
            final java.lang.String s = array[i];
            this.getPreferenceManager().getPreferenceScreen().removePreferenceRecursively(s);
        }
    }

    public final void showBTAdapter(Preference pref) {
        pref.getClass();
        // Request code 1000 is the one onActivityResult matches to read the chosen device.
        final Intent intent = new Intent((Context)this.getActivity(), (Class)BluetoothDeviceListActivity.class);
        this.startActivityForResult(intent, 1000);
        pref.setIntent(intent);
    }

    private final void showRationaleDialog(int messageResId, PermissionRequest request) {
        // Not cancelable, so the user has to pick Allow or Deny, and the pending request always
        // gets proceed or cancel.
        new AlertDialog.Builder((Context)this.requireContext())
                .setPositiveButton(StringIds.str_button_Allow, (dialog, which) -> showRationaleDialog$lambda$5(request, dialog, which))
                .setNegativeButton(StringIds.str_button_Deny, (dialog, which) -> showRationaleDialog$lambda$6(request, dialog, which))
                .setCancelable(false).setMessage(messageResId).show();
    }

    private final void showSnackBar(final int messageResId, final int backgroundColor, final int textColor) {
        // Needs a FrameLayout with id container in the activity. -1 is Snackbar.LENGTH_SHORT.
        final Snackbar snackbar = Snackbar.make((FrameLayout)this.requireActivity().findViewById(ViewIds4.container), messageResId, -1);
        snackbar.getClass();
        // The snackbar's root view takes the background colour, and its built-in text view takes
        // the text colour.
        final View view = snackbar.getView();
        view.getClass();
        view.setBackgroundColor(backgroundColor);
        ((TextView)view.findViewById(ViewIds.snackbar_text)).setTextColor(textColor);
        snackbar.show();
    }

    /**
     * Called by the dispatcher when a rationale should be shown before asking for the Bluetooth
     * permissions again.
     */
    public final void showRationaleForBluetooth(final PermissionRequest rationaleRequest) {
        rationaleRequest.getClass();
        this.showRationaleDialog(StringIds.str_permission_request_Bluetooth, rationaleRequest);
    }
}
