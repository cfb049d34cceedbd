package unnamed;

/** Where a sensor item's value comes from: the generic OBD PIDs of SAE J1979. */
public enum SensorSource {
    SAEJ1979
}
