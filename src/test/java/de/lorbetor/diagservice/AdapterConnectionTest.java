package de.lorbetor.diagservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.LockSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import elm327.Elm327StandIn;
import elm327.Vehicle;
import unnamed.AppPreferences;
import unnamed.AppSettings;
import unnamed.ConnectionType;
import unnamed.Elm327Session;
import unnamed.MessageDispatcher;
import unnamed.ObdState;
import unnamed.ProtocolType;
import unnamed.StringResourceIds;

/**
 * The adapter connection against the ELM327 stand-in: the session made and driven as WgsObdService
 * and MainActivity do, its results read from the status broadcasts as StatusReceiver reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterConnectionTest {
    private final List<Intent> broadcasts = new CopyOnWriteArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppPreferences prefs = AppPreferences.instance;
    private Elm327StandIn standIn;
    private MessageDispatcher connection;

    @Before
    public void setUp() throws Exception {
        standIn = new Elm327StandIn(0, Vehicle.load(Path.of("stubs/elm327/vehicle.properties")));
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, new IntentFilter(ObdState.ACTION), Context.RECEIVER_EXPORTED);
        prefs.getPreferences().edit().clear()
                .putString("opt_comm_type", "COMM_WIFI")
                .putString("opt_wifi_obd_adapter_ip", "127.0.0.1")
                .putString("opt_wifi_obd_adapter_port", String.valueOf(standIn.getPort())).commit();
        // WgsObdService.onCreate
        connection = new Elm327Session(new ObdState(app));
        connection.setConnectionType(ConnectionType.BT);
        AppSettings.INSTANCE.setMessageBus(connection);
    }

    @After
    public void tearDown() throws Exception {
        connection.disconnect(false);
        awaitStatus(0);
        standIn.close();
    }

    @Test
    public void wifiConnectReportsAdapterCarVoltageAndEcus() throws Exception {
        connectWifi();
        assertEquals("127.0.0.1", awaitStatus(1));
        assertEquals("ELM327 v1.5", awaitStatus(2));
        assertEquals("12.6V", awaitStatus(10));
        detectProtocol();
        awaitStatus(3);
        assertEquals(ProtocolType.CAN11500, connection.getProtocol());

        // MainActivity.onConnectionEstablished: engine and gearbox answer; the VIN comes as one message once the engine is chosen
        connection.readEcus();
        assertArrayEquals(new int[] {0x7E8, 0x7E9}, connection.getEcuIds());
        assertEquals(2, connection.request(1, 0).getCount());
        connection.selectEcu(0x7E8);
        assertEquals(1, connection.request(1, 0).getCount());
        byte[] vin = connection.request(9, 2).getFrames().get(0);
        assertEquals("WSM00STAND0000001", new String(vin, 6, 17, "US-ASCII"));
    }

    @Test
    public void calibrationChangesTheVoltageRead() throws Exception {
        connectWifi();
        awaitStatus(2);
        assertTrue(connection.calibrateVoltage("1250"));
        assertEquals("12.5V", connection.getVoltage());
        assertTrue(connection.calibrateVoltage("0000"));
        assertEquals("12.6V", connection.getVoltage());
    }

    @Test
    public void unreachableAdapterReportsItsAddress() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        connection.connectWifi("127.0.0.1", closedPort);
        assertEquals("127.0.0.1", awaitStatus(11));
    }

    @Test
    public void bluetoothConnectToPairedAdapter() throws Exception {
        String address = "00:11:22:AA:BB:CC";
        prefs.getPreferences().edit().putString("opt_comm_type", "COMM_BT")
                .putString("opt_bt_obd_adapter_address", address).putString("opt_bt_con_type", "bt2").commit();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName("OBDII");
        // the paired adapter's RFCOMM socket, its streams joined to the stand-in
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

        connection.connectBluetooth(prefs.getBtObdAdapterAddress(), prefs.getBtConnectionType(), false);
        assertEquals(app.getString(StringResourceIds.tx_opening_connection), awaitStatus(7));
        assertEquals("Try BT2", awaitStatus(7));
        assertEquals("OBDII", awaitStatus(1));
        assertEquals("ELM327 v1.5", awaitStatus(2));
        detectProtocol();
        awaitStatus(3);
    }

    /** MainActivity.startConnection through WgsObdService.connect. */
    private void connectWifi() {
        connection.connectWifi(prefs.getWifiObdAdapterIp(), Integer.parseInt(prefs.getWifiObdAdapterPort()));
    }

    /** MainActivity.updateDiagnosticProtocol, on status 2. */
    private void detectProtocol() {
        AppSettings.INSTANCE.getDiagnostics().setProtocol(ProtocolType.Companion.fromCode(prefs.getProtocol()));
    }

    /** Runs the main looper until a status broadcast with this code arrives; returns its "param". */
    private String awaitStatus(int status) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent intent : broadcasts) {
                if (intent.getIntExtra("status", -1) == status) {
                    broadcasts.remove(intent);
                    return intent.getStringExtra("param");
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no status " + status + " in " + statuses());
    }

    private String statuses() {
        StringBuilder sb = new StringBuilder();
        for (Intent intent : broadcasts) sb.append(intent.getIntExtra("status", -1)).append(' ');
        return sb.toString();
    }
}
