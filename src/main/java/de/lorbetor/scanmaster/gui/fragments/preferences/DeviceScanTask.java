/*
 * Builds the rows of the Bluetooth device list. loadDevices lists the paired adapters; then, if
 * Bluetooth is on, a separator is appended and a discovery is started. A receiver on the
 * application context appends each newly found unpaired device and unregisters itself when
 * discovery finishes, adding a placeholder row if nothing was found.
 */
package de.lorbetor.scanmaster.gui.fragments.preferences;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import java.util.HashSet;
import java.util.Set;

import unnamed.StringIds;
import unnamed.ViewIds4;

/**
 * Fills the device list of BluetoothDeviceListActivity: the paired adapters first, then, under
 * their own header, the adapters that a discovery finds. The activity cancels the discovery when
 * it closes.
 */
final class DeviceScanTask {
    private final Context context;
    private final BluetoothDeviceListActivity activity;

    DeviceScanTask(Context context, BluetoothDeviceListActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    void execute() {
        // This runs before the adapter check, so paired devices are listed even when Bluetooth is
        // missing or off; only discovery is skipped then.
        activity.loadDevices();
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            return;
        }
        BluetoothListViewAdapter rows = (BluetoothListViewAdapter) ((ListView) activity.findViewById(ViewIds4.paired_devices)).getAdapter();
        rows.addSeparatorItem(StringIds.title_other_devices);
        // Registering and unregistering both go through this one context, since unregisterReceiver
        // must be called on the context the receiver was registered with.
        Context app = context.getApplicationContext();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            // Holds the addresses already added. add() returns false on a repeated ACTION_FOUND,
            // so one device gives one row, and an empty set at the end means nothing new was
            // found.
            private final Set<String> found = new HashSet<>();

            @Override
            public void onReceive(Context c, Intent intent) {
                if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // paired adapters are listed already
                    if (device != null && device.getBondState() != BluetoothDevice.BOND_BONDED && found.add(device.getAddress())) {
                        rows.addItem(device.getName(), device.getAddress(), BluetoothListViewAdapter$AdapterCompatibility.UNKNOWN);
                    }
                } else {
                    // Only ACTION_DISCOVERY_FINISHED reaches this branch, because the filter holds
                    // just two actions.
                    app.unregisterReceiver(this);
                    if (found.isEmpty()) {
                        // The empty address makes DeviceItemClickListener ignore taps on this row.
                        rows.addItem(context.getString(StringIds.none_found), "", BluetoothListViewAdapter$AdapterCompatibility.NOT_COMPATIBLE);
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        ContextCompat.registerReceiver(app, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
        // If discovery fails to start, no finish broadcast is expected, so the receiver is removed
        // here instead.
        if (!bluetoothAdapter.startDiscovery()) {
            app.unregisterReceiver(receiver);
        }
    }
}
