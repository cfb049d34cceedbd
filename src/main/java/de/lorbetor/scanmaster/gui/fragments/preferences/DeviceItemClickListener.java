/*
 * Handles a tap in the Bluetooth device list. A row with an address stops any running discovery,
 * then closes BluetoothDeviceListActivity with RESULT_OK and with the address and the row title as
 * extras.
 */
package de.lorbetor.scanmaster.gui.fragments.preferences;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Returns the picked adapter to the caller of BluetoothDeviceListActivity. Rows without an address
 * (headers, "none paired", "none found") pick nothing.
 */
final class DeviceItemClickListener implements AdapterView.OnItemClickListener {
    private final BluetoothDeviceListActivity activity;

    DeviceItemClickListener(BluetoothDeviceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BluetoothListViewAdapter$SeparatedListItem item = (BluetoothListViewAdapter$SeparatedListItem) parent.getItemAtPosition(position);
        String address = item.getDescription();
        // DeviceScanTask adds its "none found" row with an empty description, so a tap on that row
        // ends here and the list stays open.
        if (address == null || address.isEmpty()) {
            return;
        }
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            // getDefaultAdapter returns null on hardware without Bluetooth, hence the check.
            bluetoothAdapter.cancelDiscovery();
        }
        Intent intent = new Intent();
        intent.putExtra(BluetoothDeviceListActivity.EXTRA_DEVICE_ADDRESS, address);
        intent.putExtra(BluetoothDeviceListActivity.EXTRA_DEVICE_NAME, item.getTitle());
        // The result has to be set before finish() for the caller to receive it.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
