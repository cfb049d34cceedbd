package unnamed;

/** What the connection LED of the main screen shows. */
public enum ConnectionState {
    CONNECTION_STATE_DISCONNECTED,
    CONNECTION_STATE_INTERFACE_CONNECTED,
    CONNECTION_STATE_CHIP_CONNECTED,
    CONNECTION_STATE_CAR_CONNECTED
}
