package unnamed;

/** Mode 02 PID 02: the trouble code that stored freeze frame 0 ("P0301"); the text is empty when none did. */
public final class DtcFreezeReader extends PidReader {
    public DtcFreezeReader(J1979Reader reader) {
        super(reader, 2, 2, 2);
    }

    @Override
    public SpeedRange getRange() {
        return new SpeedRange(0, 65535, "");
    }

    @Override
    protected boolean decode(int[] data, SpeedValue value) {
        int code = data[0] << 8 | data[1];
        value.setValue(code);
        value.setText(code == 0 ? "" : reader.createDtcCode(code).getCode());
        return true;
    }
}
