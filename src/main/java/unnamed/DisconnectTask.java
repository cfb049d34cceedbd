package unnamed;

import android.bluetooth.BluetoothAdapter;

import java.io.Closeable;
import java.io.IOException;

/** Closes the adapter connection, switches Bluetooth off when asked, and reports status 0. */
public class DisconnectTask extends Thread {
    private final Elm327Session session;
    private final boolean turnOff;

    public DisconnectTask(Elm327Session session, boolean turnOff) {
        this.session = session;
        this.turnOff = turnOff;
    }

    @Override
    public void run() {
        session.setConnected(false);
        close(session.getStreamIn());
        close(session.getStreamOut());
        close(session.getBtSocket());
        close(session.getWifiSocket());
        if (turnOff && session.connectionType == ConnectionType.BT) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) adapter.disable();
        }
        Logger2.log("ELM327Chip2", "DISCONNECTED");
        session.obtain(MessageType.STATUS_DISCONNECTED, -1, "").sendToTarget();
    }

    private static void close(Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (IOException e) {
            Logger2.log("ELM327Chip2", "close: " + e.getMessage());
        }
    }
}
