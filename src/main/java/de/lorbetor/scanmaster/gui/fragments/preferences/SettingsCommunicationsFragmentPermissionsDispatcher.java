/*
 * Runs the Bluetooth runtime-permission flow before opening the device list. It checks for
 * BLUETOOTH_SCAN and BLUETOOTH_CONNECT, and holds the deferred action in the static
 * PENDING_SHOWBTADAPTER. It then shows a rationale or asks the system using request code 1. When
 * the fragment forwards the permission result, it grants the pending action or reports denial.
 */
package de.lorbetor.scanmaster.gui.fragments.preferences;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import java.util.Arrays;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class SettingsCommunicationsFragmentPermissionsDispatcher
{
    private static final int REQUEST_SHOWBTADAPTER = 1;
    static final String[] PERMISSION_SHOWBTADAPTER = {"android.permission.BLUETOOTH_SCAN",
            "android.permission.BLUETOOTH_CONNECT"};
    /**
     * Static, so it is shared by every fragment instance and holds at most one pending request; it
     * is cleared after each code-1 result.
     */
    private static GrantableRequest PENDING_SHOWBTADAPTER;

    public static final void onRequestPermissionsResult(final SettingsCommunicationsFragment target, final int requestCode, final int[] grantResults) {
        target.getClass();
        grantResults.getClass();
        switch (requestCode) {
            case REQUEST_SHOWBTADAPTER: {
                // When every result is granted, grant() opens the device list. Otherwise, if no
                // rationale should be shown, the system will no longer prompt and the
                // never-ask-again dialog appears; if not, the plain denial snackbar does.
                if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                    final GrantableRequest pending_SHOWBTADAPTER = SettingsCommunicationsFragmentPermissionsDispatcher.PENDING_SHOWBTADAPTER;
                    if (pending_SHOWBTADAPTER != null) {
                        pending_SHOWBTADAPTER.grant();
                    }
                }
                else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, Arrays.copyOf(SettingsCommunicationsFragmentPermissionsDispatcher.PERMISSION_SHOWBTADAPTER, SettingsCommunicationsFragmentPermissionsDispatcher.PERMISSION_SHOWBTADAPTER.length))) {
                    target.onBluetoothNeverAskAgain();
                }
                else {
                    target.onBluetoothDenied();
                }
                SettingsCommunicationsFragmentPermissionsDispatcher.PENDING_SHOWBTADAPTER = null;
            }
            default: {}
        }
    }

    public static final void showBTAdapterWithPermissionCheck(final SettingsCommunicationsFragment target, final Preference preference) {
        target.getClass();
        preference.getClass();
        final FragmentActivity requireActivity = target.requireActivity();
        // If both permissions are already held, the device list opens at once; otherwise the
        // action is parked in PENDING_SHOWBTADAPTER, and either a rationale dialog is shown or
        // permissions are requested with code 1, which onRequestPermissionsResult expects.
        if (PermissionUtils.hasSelfPermissions((Context)requireActivity, Arrays.copyOf(SettingsCommunicationsFragmentPermissionsDispatcher.PERMISSION_SHOWBTADAPTER, SettingsCommunicationsFragmentPermissionsDispatcher.PERMISSION_SHOWBTADAPTER.length))) {
            target.showBTAdapter(preference);
        }
        else {
            SettingsCommunicationsFragmentPermissionsDispatcher.PENDING_SHOWBTADAPTER = new SettingsCommunicationsFragmentShowBTAdapterPermissionRequest(target, preference);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, Arrays.copyOf(SettingsCommunicationsFragmentPermissionsDispatcher.PERMISSION_SHOWBTADAPTER, SettingsCommunicationsFragmentPermissionsDispatcher.PERMISSION_SHOWBTADAPTER.length))) {
                final PermissionRequest pending_SHOWBTADAPTER = SettingsCommunicationsFragmentPermissionsDispatcher.PENDING_SHOWBTADAPTER;
                if (pending_SHOWBTADAPTER != null) {
                    target.showRationaleForBluetooth(pending_SHOWBTADAPTER);
                }
            }
            else {
                target.requestPermissions(SettingsCommunicationsFragmentPermissionsDispatcher.PERMISSION_SHOWBTADAPTER, 1);
            }
        }
    }
}
