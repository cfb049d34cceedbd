package unnamed;

/**
 * PIDs 13 and 1D: the oxygen sensors present, as a list ("B1S1 B1S2"); the value is their number.
 * PID 13 has 2 banks of 4 sensors (bits 0-3 bank 1), PID 1D 4 banks of 2 (bits 0-1 bank 1).
 */
public final class O2SensorLocationReader extends PidReader {
    public O2SensorLocationReader(J1979Reader reader, int mode, int pid) {
        super(reader, mode, pid, 1);
    }

    @Override
    public SpeedRange getRange() {
        return new SpeedRange(0, 8, "");
    }

    @Override
    protected boolean decode(int[] data, SpeedValue value) {
        int perBank = pid == 0x13 ? 4 : 2;
        StringBuilder text = new StringBuilder();
        for (int bit = 0; bit < 8; bit++) {
            if (BitUtils.isSet(data[0], bit)) {
                text.append(text.length() > 0 ? " " : "").append("B").append(bit / perBank + 1)
                        .append("S").append(bit % perBank + 1);
            }
        }
        value.setValue(Integer.bitCount(data[0]));
        value.setText(text.toString());
        return true;
    }
}
