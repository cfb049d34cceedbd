/*
 * Lists the Bluetooth devices already bonded to the phone, or a single placeholder row when there
 * are none, and hands taps on a row to a separate click listener. The activity starts with a
 * cancelled result, so a caller sees RESULT_CANCELED unless that result is replaced later.
 */
package de.lorbetor.scanmaster.gui;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import de.lorbetor.listview.DeviceListAdapter;
import de.lorbetor.listview.IconResources;
import de.lorbetor.scanmaster.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public class DeviceListActivity extends Activity {

	// Return Intent extra
	public static String extraDeviceAddress = "device_address";
	public static String extraDeviceName = "device_name";
	
	// Member fields
	private BluetoothAdapter bluetoothAdapter;
	
	// The on-click listener for all devices in the ListView
	private AdapterView.OnItemClickListener itemClickListener = new DeviceClickListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_device_list);

		// This is set before anything else, so any exit that sets no other result reports
		// RESULT_CANCELED.
		setResult(RESULT_CANCELED);
		
		//Liste initiallisieren
		ArrayList<HashMap<String,Object>> itemsList= new ArrayList<HashMap<String,Object>>();
		DeviceListAdapter deviceListAdapter= new DeviceListAdapter(this, itemsList, true, false);
		ListView listView=(ListView) findViewById(R.id.paired_devices);
		
		// Leeres Element ohne up-Button
		LayoutInflater inflater=this.getLayoutInflater();
		ViewGroup v= (ViewGroup) inflater.inflate(R.layout.lv_header_blanc, listView , false);
		ViewGroup v2= (ViewGroup) inflater.inflate(R.layout.lv_header_blanc, listView , false);
		// The blank header and footer are added with isSelectable false, so they pad the list but
		// cannot be tapped.
		listView.addHeaderView(v,null,false);
		listView.addFooterView(v2,null,false);
			
		// Ausgewähltes Element 
		listView.setAdapter(deviceListAdapter);
		listView.setOnItemClickListener(itemClickListener);
	
		// Elemente und Darstellung konfigurieren
		bluetoothAdapter= BluetoothAdapter.getDefaultAdapter();
		// Ohne Bluetooth-Adapter gibt es keine gekoppelten Geräte
		Set<BluetoothDevice> pairedDevices = bluetoothAdapter != null ? bluetoothAdapter.getBondedDevices() : Collections.<BluetoothDevice>emptySet();
		
		if (pairedDevices.size() > 0) {
		    // Sind Geräte mit der Liste gekoppelt, so werden diese angezeigt
		    for (BluetoothDevice device : pairedDevices) {
		    	deviceListAdapter.addItem(device.getName(),device.getAddress(),"",IconResources.icoBluetooth, -1);
		    }
		}
		else 
		{
			// With no bonded devices, one row shows the none_paired text with the icoNotOk icon
			// instead of leaving the list empty.
			deviceListAdapter.addItem( getResources().getText(R.string.none_paired).toString(),"","", IconResources.icoNotOk  ,R.color.colorIconBgRed );
		}
	}
	
	@Override
	protected void onDestroy(){
		// Discovery is cancelled only when a default adapter was found, because getDefaultAdapter
		// returns null on hardware without Bluetooth.
		super.onDestroy();
		// Make sure we're not doing discovery anymore
        if (bluetoothAdapter != null) {bluetoothAdapter.cancelDiscovery();}             
	}
	
}
