package de.lorbetor.diagservice;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.LockSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import elm327.Elm327StandIn;
import elm327.Vehicle;
import unnamed.AppPreferences;
import unnamed.AppSettings;
import unnamed.MessageDispatcher;
import unnamed.ObdServiceConnection;
import unnamed.ObdState;
import unnamed.ProtocolType;

/**
 * The ELM327 stand-in (stubs/elm327/vehicle.properties) on 127.0.0.1 for the tests and the README start, and
 * the app joined to it as MainActivity joins it: the adapter settings, WgsObdService bound and connected, the
 * status broadcasts read as StatusReceiver reads them.
 */
public final class StandInLink {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppPreferences prefs = AppPreferences.instance;
    private final List<Intent> broadcasts = new CopyOnWriteArrayList<>();
    public final Elm327StandIn standIn;
    private WgsObdService service;

    /** Starts the stand-in, not connected yet, and points the Wi-Fi settings at it (the other settings cleared). */
    public StandInLink() throws IOException {
        standIn = new Elm327StandIn(0, Vehicle.load(Path.of("stubs/elm327/vehicle.properties")));
        ObdState.state = 0;
        prefs.getPreferences().edit().clear().putString("opt_comm_type", "COMM_WIFI")
                .putString("opt_wifi_obd_adapter_ip", "127.0.0.1")
                .putString("opt_wifi_obd_adapter_port", String.valueOf(standIn.getPort())).commit();
    }

    /** Notes the status broadcasts from now on, for awaitStatus. */
    public StandInLink listen() {
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, new IntentFilter(ObdState.ACTION), Context.RECEIVER_EXPORTED);
        return this;
    }

    /** The system's part of bindService: WgsObdService, created, hands its binder to whoever binds it. */
    public static void offerService() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WgsObdService.class),
                Robolectric.setupService(WgsObdService.class).onBind(null));
    }

    /**
     * MainActivity binds the service, then startConnection: the service's reader and session into AppSettings,
     * connected with the settings. Returns the adapter's name (status 2).
     */
    public String connect() throws InterruptedException {
        offerService();
        ObdServiceConnection binding = new ObdServiceConnection();
        app.bindService(new Intent(app, WgsObdService.class), binding, Context.BIND_AUTO_CREATE);
        shadowOf(Looper.getMainLooper()).idle();
        service = binding.getService();
        AppSettings.INSTANCE.setDataReader(service.getDataReader());
        AppSettings.INSTANCE.setMessageBus(service.getConnection());
        AppSettings.INSTANCE.setUnits(prefs.getUnits());
        service.connect(prefs.getCommType(), prefs.getWifiObdAdapterIp(), Integer.parseInt(prefs.getWifiObdAdapterPort()),
                prefs.getBtConnectionType());
        return awaitStatus(2);
    }

    /** updateDiagnosticProtocol, then onConnectionEstablished: the ECUs that answer, the first one chosen. Returns them all. */
    public int[] chooseFirstEcu() throws InterruptedException {
        detectProtocol();
        awaitStatus(3);
        MessageDispatcher diagnostics = AppSettings.INSTANCE.getDiagnostics();
        diagnostics.readEcus();
        int[] ecus = diagnostics.getEcuIds();
        diagnostics.selectEcu(ecus[0]);
        return ecus;
    }

    /** MainActivity.updateDiagnosticProtocol, on status 2. */
    public static void detectProtocol() {
        AppSettings.INSTANCE.getDiagnostics().setProtocol(ProtocolType.Companion.fromCode(AppPreferences.instance.getProtocol()));
    }

    /** Runs the main looper until a status broadcast with this code arrives; returns its "param". */
    public String awaitStatus(int status) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent intent : broadcasts) {
                if (intent.getIntExtra("status", -1) == status) {
                    broadcasts.remove(intent);
                    return intent.getStringExtra("param");
                }
            }
        }
        StringBuilder statuses = new StringBuilder();
        for (Intent intent : broadcasts) statuses.append(intent.getIntExtra("status", -1)).append(' ');
        throw new AssertionError("no status " + status + " in " + statuses);
    }

    /** The Bluetooth settings for the adapter OBDII, paired, whose RFCOMM socket's streams are joined to the stand-in. */
    public BluetoothAdapter pairBluetooth(boolean enabled) throws IOException {
        String address = "00:11:22:AA:BB:CC";
        prefs.getPreferences().edit().putString("opt_comm_type", "COMM_BT")
                .putString("opt_bt_obd_adapter_address", address).putString("opt_bt_con_type", "bt2").commit();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(enabled);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName("OBDII");
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        InputStream sink = shadowOf(socket).getOutputStreamSink();
        Thread link = new Thread(() -> {
            try {
                // the app writes without flush, and a pipe's reader would only look once a second
                standIn.serve(new InputStream() {
                    @Override
                    public int read() throws IOException {
                        while (sink.available() == 0) LockSupport.parkNanos(1000000);
                        return sink.read();
                    }
                }, shadowOf(socket).getInputStreamFeeder());
            } catch (Exception e) {
                // the socket was closed
            }
        });
        link.setDaemon(true);
        link.start();
        return adapter;
    }

    /** Disconnects the service if it was bound (else the caller has), awaits status 0 and stops the stand-in. */
    public void close() throws Exception {
        if (service != null) service.disconnect(false);
        awaitStatus(0);
        standIn.close();
    }
}
