package unnamed;

/**
 * Messages of the adapter session, each with the status code that its broadcast carries in the
 * extra "status" (MainActivityHandler's cases). A negative code is not broadcast.
 */
public enum MessageType {
    STATUS_DISCONNECTED(0),
    ERROR_CONNECTION_ABORTED(0),
    STATUS_ADAPTER_PRESENT(1),
    STATUS_ADAPTER_CONNECTED(2),
    STATUS_OBD_CONNECTED(3),
    ERROR_BT_ADAPTER_NOT_FOUND(5),
    ERROR_BT_ADAPTER_NOT_SELECTED(6),
    MSG_TEXT(7),
    STATUS_BT_ADAPTER_TRY_CONNECTON(7),
    STATUS_OBD_NOT_CONNECTED(9),
    STATUS_BATTERY_VOLTAGE(10),
    ERROR_WIFI_ADAPTER_IP_NOT_FOUND(11),
    ERROR_COMMUNICATION_ERROR(12),
    STATUS_ADAPTER_CONNECTED_BOOTLOADER(-1);

    public final int status;

    MessageType(int status) {
        this.status = status;
    }
}
