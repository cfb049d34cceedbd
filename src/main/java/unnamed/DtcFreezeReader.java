package unnamed;

/** Mode 02 PID 02: the trouble code that stored freeze frame 0 ("P0301"); the text is empty when none did. */
public final class DtcFreezeReader implements GaugeSource {
    private final J1979Reader reader;

    public DtcFreezeReader(J1979Reader reader) {
        this.reader = reader;
    }

    @Override
    public SpeedRange getRange() {
        return new SpeedRange(0, 65535, "");
    }

    @Override
    public SpeedValue getValue() {
        int[] data = reader.readDataBytes(2, 2, 0);
        SpeedValue value = new SpeedValue(false, null, 0.0, 7, null);
        if (data.length < 2) {
            value.setNoData(true);
            return value;
        }
        int code = data[0] << 8 | data[1];
        value.setValue(code);
        value.setText(code == 0 ? "" : reader.createDtcCode(code).getCode());
        return value;
    }
}
