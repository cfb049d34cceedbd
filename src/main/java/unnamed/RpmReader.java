/*
 * Decodes PID 0C's two bytes into rpm: A=26, B=248 gives (26*256+248)/4 = 1726; the largest
 * answer, 65535/4, stays under the 16384 range.
 */
package unnamed;

/** PID 0C: the engine speed, (256 * A + B) / 4 rpm. */
public final class RpmReader extends PidReader {
    public RpmReader(J1979Reader reader, int mode, int pid) {
        super(reader, mode, pid, 2);
    }

    @Override
    public SpeedRange getRange() {
        return new SpeedRange(0, 16384, "rpm");
    }

    @Override
    protected boolean decode(int[] data, SpeedValue value) {
        return show(value, (data[0] * 256 + data[1]) / 4.0, "%.0f");
    }
}
