/*
 * Gauge source that reads a two-byte status from the reader and maps the second byte to a
 * description and an ordinal from 0 to 8, matching the fixed 0..8 range it reports.
 */
package unnamed;

public final class FaultStatusReader implements GaugeSource {
    final J1979Reader reader;
    private int startAddress;
    private int length;
    private int[] rawValues;

    public FaultStatusReader(J1979Reader dataSource, int startAddress, int length) {
        this.reader = dataSource;
        this.startAddress = startAddress;
        this.length = length;
        this.rawValues = new int[0];
    }

    @Override
    public SpeedRange getRange() {
        return new SpeedRange(0.0, 8.0, "");
    }

    @Override
    public SpeedValue getValue() {
        // Reads again on every call and keeps the last raw bytes in rawValues.
        this.rawValues = this.reader.readDataBytes(this.startAddress, this.length, 0);
        SpeedValue sp = new SpeedValue(false, null, 0.0, 7, null);
        // Any reply that is not exactly two bytes long is returned marked unknown.
        if (this.rawValues.length != 2) {
            sp.setUnknown(true);
            return sp;
        }

        // Only the second byte is used, and only 0 or a single-bit value from 1 to 128 is
        // recognised; for example, 4 maps to 3.0. A byte with several bits set, such as 6, falls
        // to the default with value 0, the same value as Not Reported.
        switch (this.rawValues[1]) {
            case 0:
                sp.setDescription("Not Reported");
                sp.setValue(0.0);
                break;
            case 1:
                sp.setDescription("open loop (Bank 1 or both)");
                sp.setValue(1.0);
                break;
            case 2:
                sp.setDescription("closed loop");
                sp.setValue(2.0);
                break;
            case 4:
                sp.setDescription("open loop driving (Bank 1 or both)");
                sp.setValue(3.0);
                break;
            case 8:
                sp.setDescription("open loop fault (Bank 1 or both)");
                sp.setValue(4.0);
                break;
            case 16:
                sp.setDescription("closed loop fault (Bank 1 or both)");
                sp.setValue(5.0);
                break;
            case 32:
                sp.setDescription("open loop (Bank 2)");
                sp.setValue(6.0);
                break;
            case 64:
                sp.setDescription("open loop driving (Bank 2)");
                sp.setValue(7.0);
                break;
            case 128:
                sp.setDescription("open loop fault (Bank 2)");
                sp.setValue(8.0);
                break;
            default:
                sp.setDescription("Unknown Value");
                sp.setValue(0.0);
                break;
        }
        return sp;
    }
}
