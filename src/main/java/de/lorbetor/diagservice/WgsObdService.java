/*
 * Android service that owns one Elm327Session, set to Bluetooth in onCreate, and gives it to bound
 * clients through a binder. connectDevice checks the chosen interface and broadcasts a status code
 * on ObdState.ACTION when a check fails. Otherwise it opens the link and starts a ConnectionWaiter
 * to complete it. The running flag set by start and cleared by stop is what isRunning checks,
 * together with the system's list of running services.
 */
package de.lorbetor.diagservice;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.IBinder;

import java.lang.reflect.Method;
import java.util.Timer;

import unnamed.ConnectionType;
import unnamed.J1979Reader;
import unnamed.Elm327Session;
import unnamed.Logger2;
import unnamed.MessageDispatcher;
import unnamed.ObdState;
import unnamed.WgsObdBinder;

public class WgsObdService extends Service {
	
	private final IBinder binder = new WgsObdBinder(this);
	private Context context = null; 
	/**
	 * Static, so it is shared by every instance; start, stop and handleDisconnected reset it to 0.
	 */
	private static int status;
	private boolean running = false;
	private Timer timer = null;
	MessageDispatcher connection;
	private BroadcastReceiver receiver = null;
	private J1979Reader dataReader;
	
	@Override
	public IBinder onBind(Intent arg0) {
		Logger2.log("WgsObdService", "+ ON BIND +");
		return binder;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		Logger2.log("WgsObdService","++ ON CREATE ++"); 
		timer = new Timer();
		context = getApplicationContext();	
		createReceiver();
		IntentFilter itf = new IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED);
		registerReceiver(receiver,itf);
		itf = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
		registerReceiver(receiver,itf);		
		ObdState i = new ObdState(context);
		// The dispatcher exists only after onCreate, so connect, disconnect's main branch and
		// getDataReader rely on creation having run.
		connection = new Elm327Session(i);
		connection.setConnectionType(ConnectionType.BT);
	}
		
	@Override
	public void onDestroy() {
		super.onDestroy();
		Logger2.log("WgsObdService","-- ON DESTROY --");
		unregisterReceiver(receiver);
        stop();
        stopSelf();
	}
	
	public void connect(String IfType, String addr, int port, String connectionType){
		// Always uses a non-secure Bluetooth link.
		connectDevice(IfType, addr, port, connectionType,false);
	}

	public void connectDevice(String IfType, String addr, int port,String connectionType, boolean secure) {
		Logger2.log("WgsObdService"," -> Connect Device");
		Logger2.log("WgsObdService"," -> Interface Type: " + IfType);
		Logger2.log("WgsObdService"," -> Address: " + addr);
		Logger2.log("WgsObdService"," -> BT conn type: " + connectionType);
		if ((IfType.equalsIgnoreCase("COMM_WIFI"))) {
			// check Wifi-available
			WifiManager wifiManager = (WifiManager) this.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			// Stays 0 when the reflective lookup fails, leaving isWifiEnabled alone to decide.
			int wifiApState = 0;
	        try{
	            // getWifiApState is found by reflection; any failure is printed and ignored.
	            Method method = wifiManager.getClass().getMethod("getWifiApState");
						            
	            wifiApState = (Integer) method.invoke(wifiManager);		            
	        } catch (Exception e){	            
	            e.printStackTrace();
	        }
			// Rejects with status 11 only when Wi-Fi is off and the access-point state is not 13;
			// for example, Wi-Fi off with state 13 still goes ahead.
			if (!wifiManager.isWifiEnabled() && wifiApState != 13) {
				sendStatus(11, addr);
				return;
			}
		}
		// Bluetooth addresses shorter than two characters are rejected with status 6 before any
		// link is tried.
		if (IfType.equalsIgnoreCase("COMM_BT") && (addr.length() < 2)){ 
				sendStatus(6, addr);
				return;
		}
		try {
			if (IfType.equalsIgnoreCase("COMM_WIFI")){
				connection.connectWifi(addr, port);				
			}else{
				connection.connectBluetooth(addr,connectionType, secure);
			}
		} catch (Exception e) {
			// A failure to open the link is only printed; the waiter below is still started.
			e.printStackTrace();
		}
		// finish the connection in a background thread
		(new ConnectionWaiter(this)).start();
	}
	
	public void disconnect(boolean turnOff) {
		try {
			if (connection != null) {
				connection.disconnect(turnOff);
			} else {
				// With no dispatcher, falls back to disabling the default adapter directly, but
				// only when it is on and turnOff is true.
				BluetoothAdapter bta = BluetoothAdapter.getDefaultAdapter();
				if (bta != null) {
					if ((bta.getState() == BluetoothAdapter.STATE_ON)&(turnOff == true)) {
						bta.disable();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs even when disconnecting threw, so the timer is cancelled and the service stops
		// either way.
		stop();
	}
	
	
	public MessageDispatcher getConnection() {
		return connection;
	}

	public J1979Reader getDataReader() {
		// Built on the first call and wired to the dispatcher held at that moment; later calls
		// return the same reader.
		if (dataReader == null) {
			dataReader = new J1979Reader();
			dataReader.setObdInterface(connection);
		}
		return dataReader;
	}
	
	protected void handleDisconnected() {
		Logger2.log("WgsObdService","** handleDisconnected **");
		status = 0;
		// Clears the shared state as well, so a ConnectionWaiter still polling for state 7 stops
		// waiting.
		ObdState.state = 0;
		connection.setConnected(false);
		Intent intent = new Intent(ObdState.ACTION);
		intent.putExtra("status", status);
		sendBroadcast(intent);
	}
		
	public boolean isRunning(){
		Logger2.log("WgsObdService","** isRunning **");
		ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
	    for (RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
	        // True only when this class is listed and running is set, which only start does.
	        if ("de.lorbetor.diagservice.WgsObdService".equals(service.service.getClassName())&running) {
	        	Logger2.log("WgsObdService","** isRunning: true **");
	            return true;
	        }
	    }
	    Logger2.log("WgsObdService","** isRunning: false **");
	    return false;
	}
	
	public boolean start(){		
		Logger2.log("WgsObdService","+ startService() +");
		status=0;
		running = true;
		return true;
	}
	
	public boolean stop(){
		Logger2.log("WgsObdService","- stopService() -");
		status=0;
		running = false;
		// The null check covers a stop that happens before onCreate created the timer.
		if (timer != null){
			timer.cancel();
		}
		stopSelf();
		return true;
	}
	
	private void sendStatus(int status, String param) {
		Intent intent = new Intent(ObdState.ACTION);
		intent.putExtra("status",status);
		intent.putExtra("param",param);
		// Uses the context set in onCreate, so it needs creation to have run.
		context.sendBroadcast(intent);
		return;
	}
	
	private void createReceiver() {
		receiver = new ConnectionReceiver(this);
	}
}
