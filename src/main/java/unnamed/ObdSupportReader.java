package unnamed;

/** PID 1C: the OBD requirements the vehicle is designed to (SAE J1979 table of values). */
public final class ObdSupportReader extends PidReader {
    /** The texts of the values 1 to 13. */
    private static final String[] STANDARDS = {"OBD II (California ARB)", "OBD (Federal EPA)", "OBD and OBD II",
            "OBD I", "Not OBD compliant", "EOBD (Europe)", "EOBD and OBD II", "EOBD and OBD", "EOBD, OBD and OBD II",
            "JOBD (Japan)", "JOBD and OBD II", "JOBD and EOBD", "JOBD, EOBD and OBD II"};

    public ObdSupportReader(J1979Reader reader) {
        super(reader, 1, 0x1C, 1);
    }

    @Override
    public SpeedRange getRange() {
        return new SpeedRange(0, 255, "");
    }

    @Override
    protected boolean decode(int[] data, SpeedValue value) {
        value.setValue(data[0]);
        value.setText(data[0] >= 1 && data[0] <= STANDARDS.length ? STANDARDS[data[0] - 1]
                : "0x" + HexUtil.toHex(new byte[] {(byte) data[0]}));
        return true;
    }
}
