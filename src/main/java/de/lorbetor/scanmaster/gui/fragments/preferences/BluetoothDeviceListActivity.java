/*
 * Lists the device's paired Bluetooth devices so the user can pick one. onCreate sets up the
 * toolbar, sets a cancelled result, attaches the list adapter and click listener, then starts
 * DeviceScanTask. loadDevices fills the adapter with a header and one row per bonded device, or
 * with a single placeholder row. Item clicks go to DeviceItemClickListener, which is built with
 * this activity.
 */
package de.lorbetor.scanmaster.gui.fragments.preferences;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.widget.AdapterView;
import android.widget.ListView;

import unnamed.LayoutIds;
import unnamed.StringIds;
import unnamed.ViewIds4;

import java.util.Set;

public class BluetoothDeviceListActivity extends AppCompatActivity {

    private BluetoothListViewAdapter deviceListAdapter;

    // Member fields
    private BluetoothAdapter bluetoothAdapter;

    // Die onitemclick listener

    private AdapterView.OnItemClickListener itemClickListener = new DeviceItemClickListener(this);

    public BluetoothDeviceListActivity() {
        super();
    }

    public static String EXTRA_DEVICE_ADDRESS = "device_address";
    public static String EXTRA_DEVICE_NAME = "device_name";

    /**
     * Uses deviceListAdapter, so it must run after onCreate has created it; it also sets the
     * bluetoothAdapter field that onDestroy checks.
     */
    final void loadDevices() {

        // Get the local Bluetooth adapter
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            // Get a set of currently paired devices
            Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
            // The header is added only when an adapter exists; without one, the list gets just the
            // message row below.
            deviceListAdapter.addSeparatorItem(StringIds.title_paired_devices);
            // If there are paired devices, add each one to the list adapter
            if (pairedDevices.size() > 0) {
                for (BluetoothDevice device : pairedDevices) {
                    deviceListAdapter.addItem(device.getName(), device.getAddress(), BluetoothListViewAdapter$AdapterCompatibility.UNKNOWN);
                }
            } else {
                String noDevices = getResources().getText(StringIds.none_paired).toString();
                    deviceListAdapter.addItem(noDevices, "", BluetoothListViewAdapter$AdapterCompatibility.NOT_COMPATIBLE);
            }
        } else {
            // This message is a fixed English string, not a string resource, and its row also has
            // an empty address.
            deviceListAdapter.addItem("The Bluetooth is on this Phone/Tablet not available or not activated.", "", BluetoothListViewAdapter$AdapterCompatibility.NOT_COMPATIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_bluetooth_devices_list);
        Toolbar toolbar = (Toolbar) findViewById(ViewIds4.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar;
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(StringIds.opt_bt_device_text);
        }
        // Set result CANCELED in case the user backs out
        setResult(Activity.RESULT_CANCELED);

        deviceListAdapter = new BluetoothListViewAdapter(this, true);
        ListView listView = (ListView) findViewById(ViewIds4.paired_devices);
        listView.setAdapter(deviceListAdapter);
        listView.setOnItemClickListener(itemClickListener);

        // Started last, once the adapter and click listener are attached to the list.
        new DeviceScanTask(BluetoothDeviceListActivity.this, BluetoothDeviceListActivity.this).execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Make sure we're not doing discovery anymore
        if (bluetoothAdapter != null) {
            // bluetoothAdapter is only set in loadDevices, so it stays null if that never ran or
            // if the device has no adapter.
            bluetoothAdapter.cancelDiscovery();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The Up arrow enabled in onCreate simply closes the activity, keeping the current
            // result.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
