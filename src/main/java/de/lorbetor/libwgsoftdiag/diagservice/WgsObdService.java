/*
 * Runs an Android service that owns one ObdConnection, created in onCreate with Bluetooth as its
 * type, and hands a ServiceBinder for this service to clients. Callers mark it started with
 * startService2, then call connectDevice: it checks the Wi-Fi state or the Bluetooth address, sets
 * the target on the shared connection and starts a ConnectThread. Status codes go out as
 * ACTION_STATUS broadcasts carrying an int "status" extra. A Bluetooth ACL receiver lives from
 * onCreate to onDestroy, and stopService2 or disableBluetooth clear the running flag and stop the
 * service.
 */
package de.lorbetor.libwgsoftdiag.diagservice;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

import de.lorbetor.libwgsoftdiag.DiagStrings;
import de.lorbetor.libwgsoftdiag.connection.ConnectionType;
import de.lorbetor.libwgsoftdiag.connection.ObdConnection;
import de.lorbetor.libwgsoftdiag.connection.ObdConnectionImpl;
import de.lorbetor.libwgsoftdiag.data.ObdDataHandler;
import de.lorbetor.log.AppLog;

public class WgsObdService extends Service {

    /**
     * onBind returns this same binder instance for every bind request.
     */
    final private IBinder binder = new ServiceBinder(this);
    ObdConnection obdConnection;
    /**
     * Static, so the value is shared by all instances; startService2, stopService2 and
     * handleDisconnected reset it to 0, and handleDisconnected broadcasts it.
     */
    static int statusCode = 0;

    private NotificationManager notificationManager = null;

    // Application context used for status broadcasts
    Context context = null;

    private PendingIntent pendingIntent = null;

    // True if service is running ...
    private boolean running = false;

    private Timer timer = null;

    // Receiver used to monitor bluetooth connection status
    private BroadcastReceiver bluetoothReceiver = null;
    int attempts = 0;

    private ObdDataHandler obdHandler;

    // Broadcast connection status via intent

    private void broadcastStatus(int status) {
        // context is assigned in onCreate, so this must only be called after onCreate has run.
        Intent intent = new Intent(ConnectionContext.ACTION_STATUS);
        intent.putExtra("status", status);
        context.sendBroadcast(intent);
    }

    private TimerTask timerTask = new StatusTimerTask(this);

    private void createReceiver() {
        bluetoothReceiver = new BluetoothStateReceiver(this);
    }

    // Connect given device and start new thread if necessary ...

    public void connectDevice(String type, String address, int port, String btConnType) {

        AppLog.debug("WgsObdService", " -> Connect Device");
        AppLog.debug("WgsObdService", " -> Interface Type: " + type);
        AppLog.debug("WgsObdService", " -> Address: " + address);
        AppLog.debug("WgsObdService", " -> BT conn type: " + btConnType);

        //  Check Wireless Mode
        if (type.equalsIgnoreCase("COMM_WIFI")) {

            // Stays 0 if the reflective call below fails, so with Wi-Fi off a failed lookup also
            // ends in status 11.
            int apstate = 0;
            // Detect used Wifi mode
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            try {
                // The method is looked up by name at runtime; any exception, such as a missing
                // method or a failed invoke, is only logged.
                Method apStateMethod = wifiManager.getClass().getMethod("getWifiApState");
                apstate = (Integer) apStateMethod.invoke(wifiManager);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Example: Wi-Fi off and apstate 0 broadcasts 11 and returns with no thread started;
            // Wi-Fi off but apstate 13 carries on to set the target.
            if (!wifiManager.isWifiEnabled()) {
                if (apstate != 13)
                {
                    broadcastStatus(11);
                    return;
                }
            }
        }

        // Check Defaults for bluetooth
        if (type.equalsIgnoreCase("COMM_BT") && address.length() < 2) {
            broadcastStatus(6);
        } else {

            try {
                if (type.equalsIgnoreCase("COMM_WIFI")) {
                    obdConnection.setWifiTarget(address, port);
                } else {
                    // Any type other than COMM_WIFI, compared ignoring case, takes this branch and
                    // passes btConnType through unchanged.
                    obdConnection.setBluetoothTarget(address, btConnType);
                }
            } catch (Exception e) {

                // A failure here is only logged, and the thread below still starts with whatever
                // target the connection already held.
                e.printStackTrace();
            }

            // start() runs the connect work on a new thread, so connectDevice returns without
            // waiting for the result.
            new ConnectThread(this).start();
        }
    }

    // Disable Bluetooth device if enabled ....

    public void disableBluetooth(boolean disable) {

        try {

            // With a connection, shutdown(disable) handles the adapter; without one, the adapter
            // is turned off only if it is on and disable is true.
            if (obdConnection != null) {

                obdConnection.shutdown(disable);

            } else {
                BluetoothAdapter bta = BluetoothAdapter.getDefaultAdapter();

                if (bta != null) {
                    if (bta.getState() == BluetoothAdapter.STATE_ON) {
                        if (disable) bta.disable();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // End service too
        stopService2();
    }

    /* Test if obdDiagService is already running */
    public boolean isRunning() {
        AppLog.debug("WgsObdService", "** isRunning **");
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

        // Integer.MAX_VALUE asks for every running service; a match also needs the running flag,
        // so a service not started through startService2 reports false.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {

            if ("de.lorbetor.libwgsoftdiag.diagservice.WgsObdService".equals(service.service.getClassName()) & running) {
                AppLog.debug("WgsObdService", "** isRunning: true **");
                return true;
            }
        }
        AppLog.debug("WgsObdService", "** isRunning: false **");
        return false;
    }

    /* Initial service start */
    public boolean startService2() {

        AppLog.debug("WgsObdService", "+ startService() +");

        // Only resets the status and sets the flag; it neither starts the Android service nor
        // opens a connection.
        statusCode = 0;
        running = true;

        return true;
    }

    /* Stop the diag service manually */
    public boolean stopService2() {

        AppLog.debug("WgsObdService", "- stopService() -");

        statusCode = 0;
        running = false;

        // timer is null until onCreate runs; a cancelled Timer cannot schedule tasks again.
        if (null != timer) timer.cancel();
        stopSelf();
        return true;
    }

    /* OBD data handler access */

    public ObdDataHandler getObdHandler() {

        // Lazy access
        if (obdHandler == null) {

            // The handler is bound to the connection present on its first call, so that call must
            // come after onCreate has set obdConnection.
            obdHandler = new ObdDataHandler();

            obdHandler.setConnection(obdConnection);
        }
        return obdHandler;
    }

    /* OBD connection access */

    public ObdConnection getObdConnection() {
        return this.obdConnection;
    }

    /* Handle a lost connection */
    protected void handleDisconnected() {

        AppLog.debug("WgsObdService", "** handleDisconnected **");
        statusCode = 0;
        // Depends on obdConnection from onCreate; the broadcast goes through the service itself
        // rather than the application context.
        obdConnection.setConnected(false);
        Toast.makeText(this, DiagStrings.tx_bluetooth_event_disconnected, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(ConnectionContext.ACTION_STATUS);
        intent.putExtra("status", statusCode);
        sendBroadcast(intent);
    }

    /* Do binding us a classic service */
    @Override
    public IBinder onBind(Intent intent) {
        AppLog.debug("WgsObdService", "+ ON BIND +");
        return binder;
    }

    /* Create necessary service purposes */
    @Override
    public void onCreate() {
        super.onCreate();

        AppLog.debug("WgsObdService", "++ ON CREATE ++");

        timer = new Timer();

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        context = this.getApplicationContext();
        pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()), PendingIntent.FLAG_IMMUTABLE);

        // Create / register receiver
        createReceiver();
        // One receiver is registered twice, once per filter; the single unregisterReceiver in
        // onDestroy removes both registrations.
        registerReceiver(bluetoothReceiver, new IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED));
        registerReceiver(bluetoothReceiver, new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED));

        // Create connection context
        ConnectionContext ctx = new ConnectionContext(context);
        obdConnection = new ObdConnectionImpl(ctx);
        // connectDevice sets only the Wi-Fi or Bluetooth target and never calls setConnectionType.
        obdConnection.setConnectionType(ConnectionType.BT);
    }

    /* Service is destroyed */
    @Override
    public void onDestroy() {
        super.onDestroy();

        AppLog.debug("WgsObdService", "-- ON DESTROY --");

        // Unregister receivers
        unregisterReceiver(bluetoothReceiver);

        stopService2();
        stopSelf();
    }
}
