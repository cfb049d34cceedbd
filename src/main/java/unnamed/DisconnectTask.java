package unnamed;

import android.bluetooth.BluetoothAdapter;

import java.io.Closeable;
import java.io.IOException;

/**
 * Ends the adapter connection: marks it closed and reports status 0 at once, then closes its
 * streams and socket on its own thread and switches Bluetooth off when asked. The connection is
 * taken when the task is made, so a connection started right after (reconnect) is left alone.
 */
public class DisconnectTask extends Thread {
    private final Closeable[] connection;
    private final boolean turnOffBluetooth;

    public DisconnectTask(Elm327Session session, boolean turnOff) {
        connection = new Closeable[] {session.getStreamIn(), session.getStreamOut(), session.getBtSocket(), session.getWifiSocket()};
        turnOffBluetooth = turnOff && session.connectionType == ConnectionType.BT;
        session.setConnected(false);
        Logger2.log("ELM327Chip2", "DISCONNECTED");
        session.obtain(MessageType.STATUS_DISCONNECTED, -1, "").sendToTarget();
    }

    @Override
    public void run() {
        for (Closeable closeable : connection) {
            try {
                if (closeable != null) closeable.close();
            } catch (IOException e) {
                Logger2.log("ELM327Chip2", "close: " + e.getMessage());
            }
        }
        if (turnOffBluetooth) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) adapter.disable();
        }
    }
}
