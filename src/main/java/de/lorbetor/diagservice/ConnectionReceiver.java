/*
 * Ends the diagnostic service's session when the Bluetooth link to the chosen OBD adapter drops.
 * Each received intent is logged with its action and device address, and only
 * ACTION_ACL_DISCONNECTED for the address stored in AppPreferences reaches
 * WgsObdService.handleDisconnected.
 */
package de.lorbetor.diagservice;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppPreferences;
import unnamed.Logger2;

/** Watches the Bluetooth link (ACL) of the selected adapter; its loss ends the connection. */
class ConnectionReceiver extends BroadcastReceiver {
    private final WgsObdService service;

    ConnectionReceiver(WgsObdService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        Logger2.log("WgsObdService", intent.getAction() + " " + (device == null ? null : device.getAddress()));
        // Intents without a device, and disconnects of other devices, fall through. equals is
        // case-sensitive, so the stored address must be spelled as getAddress() returns it.
        if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(intent.getAction()) && device != null
                && device.getAddress().equals(AppPreferences.instance.getBtObdAdapterAddress())) {
            service.handleDisconnected();
        }
    }
}
