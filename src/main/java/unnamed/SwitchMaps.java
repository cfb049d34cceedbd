/*
 * Maps each ConnectionState ordinal to a switch case number from 1 to 4; any state not set in the
 * static block keeps the array's default of 0.
 */
package unnamed;

/** The case of MainActivity.updateConnectionLed for each ConnectionState (by ordinal): LED 1 to 4. */
public final class SwitchMaps {
    public static final int[] connectionStateMap = new int[ConnectionState.values().length];

    static {
        connectionStateMap[ConnectionState.CONNECTION_STATE_DISCONNECTED.ordinal()] = 1;
        connectionStateMap[ConnectionState.CONNECTION_STATE_INTERFACE_CONNECTED.ordinal()] = 2;
        connectionStateMap[ConnectionState.CONNECTION_STATE_CHIP_CONNECTED.ordinal()] = 3;
        connectionStateMap[ConnectionState.CONNECTION_STATE_CAR_CONNECTED.ordinal()] = 4;
    }

    private SwitchMaps() {
    }
}
