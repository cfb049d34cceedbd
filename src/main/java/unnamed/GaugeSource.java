package unnamed;

/** A live value of one PID (also called ValueSource): its range and unit, and a fresh reading. */
public interface GaugeSource {
    SpeedRange getRange();

    /** Reads the PID through the J1979Reader; blocks until the adapter answers. */
    SpeedValue getValue();
}
