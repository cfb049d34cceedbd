/*
 * Android service that owns one Bluetooth connection and a diagnostic session bound to it, and
 * hands both to bound clients through its binder. onCreate registers a receiver for ACL connect,
 * disconnect and pairing-request broadcasts, then builds the connection with the listener and
 * attaches it to a new DiagSession. startScan and stopScan switch the running flag and reset the
 * static scanState. stopScan also cancels the timer and stops the service. handleDisconnect marks
 * the connection as down, shows a toast and broadcasts the status.
 */
package de.lorbetor.scanmaster.service;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import de.lorbetor.libwgsoftdiag.connection.BluetoothConnection;
import de.lorbetor.libwgsoftdiag.connection.Connection;
import de.lorbetor.libwgsoftdiag.connection.ConnectionListener;
import de.lorbetor.libwgsoftdiag.connection.ConnectionType;
import de.lorbetor.libwgsoftdiag.diag.DiagSession;
import de.lorbetor.scanmaster.R;
import de.lorbetor.scanmaster.gui.MainActivity;

import java.util.Timer;
import java.util.TimerTask;

public class ScanMasterService extends Service {

	/**
	 * Class for clients to access.
	 */
	private final IBinder binder = new ScanMasterBinder(this);
	private Connection bluetooth;
	private DiagSession diagSession;

	/**
	 * Status des Service.
	 */
	public static int scanState = 0;
	/**
	 * Action of the status broadcast sent by handleDisconnect, with the state in the "status"
	 * extra.
	 */
	public static String broadcastAction = "de.lorbetor.intent.action.SCANMASTER";

	//der Notification-Manager
	private NotificationManager notificationManager = null;
	Context appContext = null;
	private PendingIntent contentIntent = null;

	//gibt an, ob der Service gestartet wurde
	private boolean running = false;

	/* Timer-Funktionalitaet fuer Scantask */
	private Timer timer = null;

	//Broadcast-Receiver für Bluetooth-Event
	private BroadcastReceiver receiver = null;

	int counter = 0;

	private TimerTask timerTask = new ScanTimerTask(this);

	//Bluetooth Verbindungs-Listener definieren
	private final ConnectionListener listener = new BluetoothEventListener(this);

	/***
	 * Diese Methode erzeugt die Bluetooth-Event-Receiver
	 */
	private void createReceiver() {
		receiver = new BluetoothEventReceiver(this);
	}

	public boolean isServiceRunning() {
		ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		// Integer.MAX_VALUE puts no limit on how many running services are returned.
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
			// Both conditions must hold, so this is true only when the system lists this class and
			// startScan has run without a later stopScan.
			if ("de.lorbetor.scanmaster.service.ScanMasterService".equals(service.service.getClassName()) & running) {
				return true;
			}
		}
		return false;
	}

	public boolean startScan() {
		Log.e("SM Service", "+ startService() +");
		scanState = 0;
		running = true;
		return true;
	}

	public boolean stopScan() {
		Log.e("SM Service", "- stopService() -");
		scanState = 0;
		running = false;
		if (timer != null) {
			// A cancelled Timer cannot schedule again, and a new one is only made in onCreate.
			timer.cancel();
		}

		stopSelf();
		return true;
	}

	// OBD
	public DiagSession getDiagSession() {
		return this.diagSession;
	}

	// Bluetooth
	public Connection getBluetooth() {
		return this.bluetooth;
	}

	/**
	 * Relies on onCreate having set bluetooth; before that this call fails.
	 */
	protected void handleDisconnect() {
		scanState = 0;

		//Bluetooth-Status zurücksetzen
		bluetooth.setConnected(false);

		//Message anzeigen
		Toast.makeText(this, R.string.tx_bluetooth_event_disconnected, Toast.LENGTH_LONG).show();

		//Broadcast senden ...
		Intent intent = new Intent(broadcastAction);
		intent.putExtra("status", scanState);
		sendBroadcast(intent);
	}

	@Override
	public IBinder onBind(Intent intent) {
		Log.e("SM Service", "+ ON BIND +");
		return binder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.e("SM Service", "++ ON CREATE ++");

		timer = new Timer();

		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		appContext = getApplicationContext();
		contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);

		//Broadcast-Receiver für Bluetooth-Status
		createReceiver();
		// One receiver is registered under three filters, and the single unregisterReceiver in
		// onDestroy removes all three.
		registerReceiver(receiver, new IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED));
		registerReceiver(receiver, new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED));
		registerReceiver(receiver, new IntentFilter(BluetoothDevice.ACTION_PAIRING_REQUEST));

		// The listener passed here receives connection events, so it must exist before this line,
		// as the field initialiser ensures.
		bluetooth = new BluetoothConnection(listener);
		bluetooth.setConnectionType(ConnectionType.BT);
		this.diagSession = new DiagSession();
		this.diagSession.setConnection(bluetooth);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.e("SM Service", "-- ON DESTROY --");

		unregisterReceiver(receiver);

		// stopScan already calls stopSelf, so the next line repeats that request.
		stopScan();
		stopSelf();
	}

}
