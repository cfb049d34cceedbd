/*
 * Deferred "open the device list" action for the permission flow. It holds the fragment only
 * weakly, so the static pending slot does not keep it alive, and each method does nothing once the
 * fragment has been collected. proceed requests the permissions again with code 1, grant calls
 * showBTAdapter with the stored preference, and cancel reports denial.
 */
package de.lorbetor.scanmaster.gui.fragments.preferences;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;

final class SettingsCommunicationsFragmentShowBTAdapterPermissionRequest implements GrantableRequest {
    private final WeakReference weakTarget;
    private final Preference pref;

    @Override
    public void proceed() {
        SettingsCommunicationsFragment target;
        if ((target = (SettingsCommunicationsFragment) this.weakTarget.get()) == null) {
            return;
        }
        Fragment  fragment = (Fragment)target;
        fragment.requestPermissions(SettingsCommunicationsFragmentPermissionsDispatcher.PERMISSION_SHOWBTADAPTER, 1);
    }

    @Override
    public void grant() {
        SettingsCommunicationsFragment target;
        if ((target = (SettingsCommunicationsFragment) this.weakTarget.get()) == null) {
            return;
        }
        target.showBTAdapter(this.pref);
    }

    @Override
    public void cancel() {
        SettingsCommunicationsFragment target;
        if ((target = (SettingsCommunicationsFragment) this.weakTarget.get()) == null) {
            return;
        }
        target.onBluetoothDenied();
    }

    public SettingsCommunicationsFragmentShowBTAdapterPermissionRequest(SettingsCommunicationsFragment target, Preference pref) {
        target.getClass();
        pref.getClass();
        this.pref = pref;
        this.weakTarget = new WeakReference(target);
    }
}
