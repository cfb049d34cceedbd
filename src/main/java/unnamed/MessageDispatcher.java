package unnamed;

import android.os.Message;

/**
 * The diagnostic interface of one adapter session (Elm327Session): connect and disconnect, OBD
 * requests, voltage, ECU choice, and the messages that report its state through ObdState.
 */
public abstract class MessageDispatcher {
    private static MessageDispatcher instance;
    private ObdState context;

    ConnectionType connectionType = ConnectionType.BT;
    /** Set while a command waits for its reply. */
    volatile boolean waiting = false;
    VersionInfo2 versionInfo;
    /** The ids of the control units that answered the protocol init. */
    int[] canIds;
    /** When set, only replies of the control unit ecuAddress are read. */
    boolean filterByAddress = false;
    int ecuAddress;

    public MessageDispatcher(ObdState context) {
        instance = this;
        attachContext(context);
    }

    public void attachContext(ObdState context) {
        this.context = context;
    }

    /** The session created last: the connection thread and tasks post their messages through it. */
    public static MessageDispatcher getInstance() {
        return instance;
    }

    /** A message of the given type for ObdState; sendToTarget() broadcasts it. */
    public Message obtain(MessageType type, int arg, Object param) {
        return Message.obtain(context, type.status, arg, 0, param);
    }

    public void setConnectionType(ConnectionType type) {
        connectionType = type;
    }

    /** Targets a Bluetooth adapter; the state is "connecting" (7) until the connection reports. */
    public void setBluetoothTarget(String address, String mode) {
        connectionType = ConnectionType.BT;
        ObdState.state = MessageType.MSG_TEXT.status;
    }

    /** Targets a Wi-Fi adapter; the state is "connecting" (7) until the connection reports. */
    public void connectWifi(String ip, int port) {
        connectionType = ConnectionType.WIFI;
        ObdState.state = MessageType.MSG_TEXT.status;
    }

    public abstract void connectBluetooth(String address, String mode, boolean bootloader);

    public abstract void setConnected(boolean connected);

    public abstract void disconnect(boolean turnOff);

    public abstract void cancelConnect();

    /** Ends a connect that still hangs when ConnectionWaiter's time is up. */
    public void finishConnect() {
        cancelConnect();
    }

    public abstract void setProtocol(ProtocolType protocol);

    public abstract ProtocolType getProtocolType();

    public ProtocolType getProtocol() {
        return getProtocolType();
    }

    /** Forgets the control units of an earlier init. */
    void resetState() {
        canIds = null;
        filterByAddress = false;
    }

    public abstract ObdResponse requestData(int mode, int pid);

    public abstract ObdResponse requestFrame(int mode);

    public abstract ObdResponse sendRequest(int mode, int pid, int length);

    public ObdResponse request(int mode, int pid) {
        return requestData(mode, pid);
    }

    public ObdResponse request(int mode, int pid, int length) {
        return sendRequest(mode, pid, length);
    }

    public ObdResponse requestMode(int mode) {
        return requestFrame(mode);
    }

    public abstract int[] getCanIds();

    public int[] getEcuIds() {
        return getCanIds();
    }

    /** All control units answer again until one is selected; the list comes from the protocol init. */
    public void readEcus() {
        filterByAddress = false;
    }

    public void selectEcu(int id) {
        ecuAddress = id;
        filterByAddress = true;
    }

    /** The voltage of the last ATRV (at connect and every poll), for screens that must not wait for the adapter. */
    protected volatile String batteryVoltage = "";

    public abstract String readVoltage();

    public String getVoltage() {
        return readVoltage();
    }

    public String getBatteryVoltage() {
        return batteryVoltage;
    }

    /** Four digits, the voltage in hundredths of a volt ("1250" is 12.50 V); "0000" resets. */
    public abstract boolean setCalibration(String voltage);

    public boolean calibrateVoltage(String voltage) {
        return setCalibration(voltage);
    }

    public abstract void startPolling();

    public abstract void stopPollTimer();

    /** Cancel of the connect progress: no more voltage polls, and a connect under way is aborted. */
    public void stopPolling() {
        stopPollTimer();
        cancelConnect();
    }

    public abstract void setPaused(boolean paused);
}
