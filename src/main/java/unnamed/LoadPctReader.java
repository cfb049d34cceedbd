/*
 * Reads a one-byte PID and scales it to 0–100 %. For example, A = 128 gives 12800 / 255 = 50.196,
 * formatted with %.1f as 50.2.
 */
package unnamed;

/** PIDs 04, 11, 2C and the like: a percentage, A * 100 / 255. */
public final class LoadPctReader extends PidReader {
    public LoadPctReader(J1979Reader reader, int mode, int pid) {
        super(reader, mode, pid, 1);
    }

    @Override
    public SpeedRange getRange() {
        return new SpeedRange(0, 100, "%");
    }

    @Override
    protected boolean decode(int[] data, SpeedValue value) {
        return show(value, data[0] * 100.0 / 255, "%.1f");
    }
}
