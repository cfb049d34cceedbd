package unnamed;

/** How the adapter is reached. */
public enum ConnectionType {
    BT, WIFI
}
