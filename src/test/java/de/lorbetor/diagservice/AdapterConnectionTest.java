/*
 * Connects an Elm327Session to the StandInLink adapter over Wi-Fi or Bluetooth and checks the
 * reported status values, the detected protocol, the answering ECUs and voltage calibration.
 * Before each test, setUp builds a fresh session and registers it as AppSettings' message bus;
 * after each test, tearDown disconnects it and closes the link. Status values are awaited from the
 * link by numeric code, so each test reads them in the order the session sends them.
 */
package de.lorbetor.diagservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppPreferences prefs = AppPreferences.instance;
    private StandInLink link;
    private MessageDispatcher connection;

    @Before
    public void setUp() throws Exception {
        link = new StandInLink().listen();
        // WgsObdService.onCreate
        connection = new Elm327Session(new ObdState(app));
        connection.setConnectionType(ConnectionType.BT);
        // Registers this session globally, so code that reaches the message bus through
        // AppSettings works on the instance under test.
        AppSettings.INSTANCE.setMessageBus(connection);
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, including the one whose connect fails. The session is
        // disconnected before its link is closed.
        connection.disconnect(false);
        link.close();
    }

    @Test
    public void wifiConnectReportsAdapterCarVoltageAndEcus() throws Exception {
        connectWifi();
        assertEquals("127.0.0.1", link.awaitStatus(1));
        assertEquals("ELM327 v1.5", link.awaitStatus(2));
        assertEquals("12.6V", link.awaitStatus(10));
        // Status 3 is awaited only after detectProtocol has run. Its value is discarded, and the
        // protocol is checked through getProtocol instead.
        StandInLink.detectProtocol();
        link.awaitStatus(3);
        assertEquals(ProtocolType.CAN11500, connection.getProtocol());

        // MainActivity.onConnectionEstablished: engine and gearbox answer; the VIN comes as one message once the engine is chosen
        connection.readEcus();
        assertArrayEquals(new int[] {0x7E8, 0x7E9}, connection.getEcuIds());
        // Before selectEcu, both 0x7E8 and 0x7E9 answer mode 01 PID 00, giving two responses.
        // After 0x7E8 is selected, only one response comes back.
        assertEquals(2, connection.request(1, 0).getCount());
        connection.selectEcu(0x7E8);
        assertEquals(1, connection.request(1, 0).getCount());
        byte[] vin = connection.request(9, 2).getFrames().get(0);
        // Reads the 17 VIN characters from offset 6 of the first frame's bytes, decoded as
        // US-ASCII.
        assertEquals("WSM00STAND0000001", new String(vin, 6, 17, "US-ASCII"));
    }

    @Test
    public void calibrationChangesTheVoltageRead() throws Exception {
        connectWifi();
        link.awaitStatus(2);
        // "1250" makes the next reading 12.5V. "0000" then brings the reading back to the 12.6V
        // reported at connect.
        assertTrue(connection.calibrateVoltage("1250"));
        assertEquals("12.5V", connection.getVoltage());
        assertTrue(connection.calibrateVoltage("0000"));
        assertEquals("12.6V", connection.getVoltage());
    }

    @Test
    public void unreachableAdapterReportsItsAddress() throws Exception {
        int closedPort;
        // Binding port 0 gets a free port from the system. Closing the socket at once leaves
        // nothing listening there, so the connect fails and status 11 carries the address that was
        // tried.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        connection.connectWifi("127.0.0.1", closedPort);
        assertEquals("127.0.0.1", link.awaitStatus(11));
    }

    @Test
    public void bluetoothConnectToPairedAdapter() throws Exception {
        link.pairBluetooth(true);
        connection.connectBluetooth(prefs.getBtObdAdapterAddress(), prefs.getBtConnectionType(), false);
        assertEquals(app.getString(StringResourceIds.tx_opening_connection), link.awaitStatus(7));
        // Two status 7 messages arrive in order: first the opening text, then this one. Status 1
        // then carries "OBDII", where the Wi-Fi test gets the IP address.
        assertEquals("Try BT2", link.awaitStatus(7));
        assertEquals("OBDII", link.awaitStatus(1));
        assertEquals("ELM327 v1.5", link.awaitStatus(2));
        StandInLink.detectProtocol();
        link.awaitStatus(3);
    }

    /** MainActivity.startConnection through WgsObdService.connect. */
    private void connectWifi() {
        // The port preference is stored as a string and parsed here; a value that is not a number
        // throws NumberFormatException before any connect.
        connection.connectWifi(prefs.getWifiObdAdapterIp(), Integer.parseInt(prefs.getWifiObdAdapterPort()));
    }
}
