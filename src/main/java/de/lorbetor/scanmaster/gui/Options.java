/*
 * Shows the stored settings as preference summaries, keeps summaries in step with changes, and
 * stores the adapter name and address returned for request code 1000. Static helpers turn stored
 * strings into Protocol and MeasurementUnits values for other screens. onCreate loads the XML
 * screen, turns Bluetooth on if it is off, and wires the click listeners; onPostCreate inserts a
 * toolbar. onResume fills the summaries and registers the change listener, and onPause unregisters
 * it, so change callbacks arrive only while the screen is in front.
 */
package de.lorbetor.scanmaster.gui;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.LinearLayout;

import de.lorbetor.libwgsoftdiag.data.MeasurementUnits;
import de.lorbetor.libwgsoftdiag.comm.Protocol;
import de.lorbetor.scanmaster.R;

import java.util.Map;

public class Options extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
	
	public Preference.OnPreferenceClickListener preferenceClickListener = new OptionsClickListener(this);
	
	Preference adapterNamePreference;
	Preference hideStatusBarPreference;
	private Preference unitsPreference;
	
	SharedPreferences preferences;
		
	public static final SharedPreferences getAppPreferences( ContextWrapper contextWrapper) {
		// The file name is the package name plus "_preferences", the same file
		// PreferenceManager.getDefaultSharedPreferences opens, so values written in
		// onActivityResult are read back through this helper.
		return contextWrapper.getSharedPreferences(contextWrapper.getPackageName() + "_preferences", Context.MODE_PRIVATE);
	}

	public static Protocol getProtocol(SharedPreferences appPrefs) {
		// A missing key or any string outside the listed names yields AUTOMATIC; for example,
		// "CAN11250" maps to Protocol.CAN11250 and "XYZ" maps to AUTOMATIC.
		String tmp=appPrefs.getString("opt_protocol", "AUTOMATIC");
		return (tmp=="AUTOMATIC")?Protocol.AUTOMATIC
			   :(tmp.equals("PWM"))?Protocol.PWM
		       :(tmp.equals("VPW"))?Protocol.VPW
		       :(tmp.equals("ISO"))?Protocol.ISO
		       :(tmp.equals("KWPS"))?Protocol.KWPS
		       :(tmp.equals("KWPF"))?Protocol.KWPF
		       :(tmp.equals("CAN11500"))?Protocol.CAN11500
		       :(tmp.equals("CAN29500"))?Protocol.CAN29500
		       :(tmp.equals("CAN11250"))?Protocol.CAN11250
		       :(tmp.equals("CAN29250"))?Protocol.CAN29250
		       :Protocol.AUTOMATIC;
	}
	
	private void setStatusBarHidden(boolean isHidden){
		// Each branch sets one of the two window flags and clears the other, so after the call the
		// window holds only one of FULLSCREEN and FORCE_NOT_FULLSCREEN.
		if(isHidden){
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); //hide status bar
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		} else {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}
	
	
	public static MeasurementUnits getMeasurementUnits(SharedPreferences appPrefs) {
		// Stored values carry the unit_ prefix; the default "METRIC" matches none of them and
		// falls through to METRIC, as any unknown string does.
		String tmp=appPrefs.getString("opt_mes_units", "METRIC");
		return (tmp.equals("unit_metric"))?MeasurementUnits.METRIC
		       :(tmp.equals("unit_english"))?MeasurementUnits.ENGLISH
		       :(tmp.equals("unit_usa"))?MeasurementUnits.USA
		       :MeasurementUnits.METRIC;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	      switch (requestCode) {
	      // Only request code 1000 is handled, and the extras are used whenever data is non-null,
	      // whatever the resultCode is.
	      case 1000:		  
	    	  if(data!=null){
			    	 Bundle bundle = data.getExtras();
			    	 // This shows only the name for now; onResume runs after this callback and
			    	 // replaces it with the name and address read from the stored values.
			    	 adapterNamePreference.setSummary((String)bundle.get(DeviceListActivity.extraDeviceName));
			    	 
			   		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			   		SharedPreferences.Editor editor = sharedPref.edit();
			   		editor.putString("opt_bt_obd_adapter_name", (String) bundle.get(DeviceListActivity.extraDeviceName) );
			   		editor.putString("opt_bt_obd_adapter_address", (String) bundle.get(DeviceListActivity.extraDeviceAddress) );
			   		// commit writes synchronously, so the values are in place when onResume reads
			   		// them; the change listener is still unregistered at this point, so no change
			   		// callback fires.
			   		editor.commit();	
	    	  };
	      }
	}
	
	
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // This must run before the findPreference calls below, which look keys up in the screen it
	    // builds.
	    addPreferencesFromResource(R.xml.preferences);
	    
	    preferences=de.lorbetor.scanmaster.gui.Options.getAppPreferences(this);
	    
		boolean noDevice=false;
		
		BluetoothAdapter myBluetoothAdapter = null;
		if(!noDevice){
			myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		}
		
		if(myBluetoothAdapter!=null){
		
		    // Begrenzt warten, bis BT eingeschaltet ist
			if( myBluetoothAdapter.getState()== BluetoothAdapter.STATE_OFF){
				// Enabling is requested and the state is polled up to 9000 times without sleeping;
				// the loop ends early at STATE_ON, otherwise the code goes on while Bluetooth may
				// still be switching.
				myBluetoothAdapter.enable();
				int countDown=9000;				
				while( ( myBluetoothAdapter.getState()!= BluetoothAdapter.STATE_ON) && ( countDown > 0) ){
					countDown--;
				}
			}
			
		    // falls Gerätesuche aktiv, dann abbrechen
	        if (myBluetoothAdapter.isDiscovering()) {
	        	myBluetoothAdapter.cancelDiscovery();
	        }
		}

		// A missing key counts as true, so the status bar is hidden by default.
		setStatusBarHidden(preferences.getBoolean("opt_hide_status_bar", true));
		
		adapterNamePreference=findPreference("opt_bt_obd_adapter_name");
		adapterNamePreference.setOnPreferenceClickListener(preferenceClickListener);
		
		// The USB category is removed on every create; this needs a screen keyed pref_screen in
		// R.xml.preferences, or the call on it fails.
		PreferenceScreen preferenceScreen = (PreferenceScreen) findPreference("pref_screen");
		PreferenceCategory preferenceCategoryUSB = (PreferenceCategory) findPreference("opt_cat_usb");
		preferenceScreen.removePreference(preferenceCategoryUSB); 
		
		hideStatusBarPreference=findPreference("opt_hide_status_bar");
		hideStatusBarPreference.setOnPreferenceClickListener(preferenceClickListener);
		
		unitsPreference=findPreference("opt_mes_units");
		unitsPreference.setOnPreferenceClickListener(preferenceClickListener);
				
		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Up navigation closes the screen; every item, handled or not, reports true.
			finish();
			break;
		}
		return true;
	}
	
	@Override
	protected void onPause(){
		super.onPause();
		getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
	}
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState){
		super.onPostCreate(savedInstanceState);
		
		@SuppressWarnings("deprecation")
		LinearLayout root = (LinearLayout) findViewById(android.R.id.list).getParent().getParent().getParent();
		Toolbar toolbar = (Toolbar) LayoutInflater.from(this).inflate(R.layout.toolbar_main, root, false);
		toolbar.setTitle(R.string.tx_Settings);
		toolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
		// Index 0 places the toolbar above the list inside the root.
		root.addView(toolbar,0);
		toolbar.setNavigationOnClickListener(new BackClickListener(this));
	}
	  
	@Override
    protected void onResume() {
        super.onResume();
      	// Only keys that already have a stored value are visited, so a preference with none keeps
      	// its current summary.
      	for (Map.Entry<String, ?> entry : getPreferenceScreen().getSharedPreferences().getAll().entrySet()) {    
      		if(entry.getKey().equals("opt_mes_units")){
   		    	Preference currentPreference  =findPreference(entry.getKey());
   			    if (currentPreference instanceof ListPreference) {
   			    	currentPreference.setSummary(((ListPreference) currentPreference).getEntry());
   			    } 
      		}
      		if(entry.getKey().equals("opt_protocol")){
   		    	Preference currentPreference  =findPreference(entry.getKey());
   			    if (currentPreference instanceof ListPreference) {
   			    	currentPreference.setSummary(((ListPreference) currentPreference).getEntry());
   			    } 
      		}
      		if(entry.getKey().equals("opt_comm_type")){
   		    	Preference currentPreference  =findPreference(entry.getKey());
   			    if (currentPreference instanceof ListPreference) {
   			    	currentPreference.setSummary(((ListPreference) currentPreference).getEntry());
   			    } 
      		}
      		if(entry.getKey().equals("opt_bt_con_type")){
   		    	Preference currentPreference  =findPreference(entry.getKey());
   			    if (currentPreference instanceof ListPreference) {
   			    	currentPreference.setSummary(((ListPreference) currentPreference).getEntry());
   			    } 
      		}
      		if(entry.getKey().equals("opt_wifi_obd_adapter_ip")){
   		    	Preference currentPreference  =findPreference(entry.getKey());
   			    if (currentPreference instanceof EditTextPreference) {
   			    	currentPreference.setSummary(((EditTextPreference) currentPreference).getText());
   			    } 
      		}
      		if(entry.getKey().equals("opt_wifi_obd_adapter_port")){
      			Preference currentPreference  =findPreference(entry.getKey());
      			if (currentPreference instanceof EditTextPreference) {
      				currentPreference.setSummary(((EditTextPreference) currentPreference).getText());
      			} 
      		}
      		if(entry.getKey().equals("opt_bt_obd_adapter_name")){
   		    	Preference currentPreference  =findPreference(entry.getKey());
   			    // The instanceof check holds for any non-null result; the summary reads "name
   			    // (address)", with the tx_unknown text standing in for a missing part.
   			    if (currentPreference instanceof Preference) {
   			    	currentPreference.setSummary( 	preferences.getString("opt_bt_obd_adapter_name", (String) getResources().getText(R.string.tx_unknown) )+
   			    									" ("+
   			    									preferences.getString("opt_bt_obd_adapter_address", (String) getResources().getText(R.string.tx_unknown) )+
   			    									")");
   			    } 
      		}  
      		
        }
      	
    	// Registered only after the summaries are filled; onPause removes it again.
    	getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Handles the same keys as onResume except the adapter name, whose summary is set only in
		// onActivityResult and onResume; any other key is ignored.
		if (key.equals("opt_mes_units")) {
			Preference currentPreference  =findPreference(key);
	    	if (currentPreference instanceof ListPreference) {
	    		currentPreference.setSummary(((ListPreference) currentPreference).getEntry());
	    	} 
	    }
		
		if (key.equals("opt_protocol")) {
			Preference currentPreference  =findPreference(key);
	    	if (currentPreference instanceof ListPreference) {
	    		currentPreference.setSummary(((ListPreference) currentPreference).getEntry());
	    	} 
	    }
		
		if (key.equals("opt_comm_type")) {
			Preference currentPreference  =findPreference(key);
	    	if (currentPreference instanceof ListPreference) {
	    		currentPreference.setSummary(((ListPreference) currentPreference).getEntry());
	    	} 
	    }
		if (key.equals("opt_bt_con_type")) {
			Preference currentPreference  =findPreference(key);
	    	if (currentPreference instanceof ListPreference) {
	    		currentPreference.setSummary(((ListPreference) currentPreference).getEntry());
	    	} 
	    }
	    if (key.equals("opt_wifi_obd_adapter_ip")) {
	    	Preference currentPreference  =findPreference(key);
	    	if (currentPreference instanceof EditTextPreference) {
	    		// For text preferences, the summary is the stored text itself, such as the typed
	    		// IP or port.
	    		currentPreference.setSummary(((EditTextPreference) currentPreference).getText());
	    	} 
	    }
	    if (key.equals("opt_wifi_obd_adapter_port")) {
	    	Preference currentPreference  =findPreference(key);
	    	if (currentPreference instanceof EditTextPreference) {
	    		currentPreference.setSummary(((EditTextPreference) currentPreference).getText());
	    	} 
	    }
	    
	}
}
