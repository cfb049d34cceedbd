package unnamed;

/**
 * PIDs 14 to 1B, byte B: the short term fuel trim of the oxygen sensor, (B - 128) * 100 / 128
 * percent, read as FuelTrimLongReader reads byte B.
 */
public final class ShortTrimReader extends FuelTrimLongReader {
    public ShortTrimReader(J1979Reader reader, int mode, int pid) {
        super(reader, mode, pid);
    }
}
