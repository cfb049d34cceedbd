/*
 * Translates SAE J1979 diagnostic exchanges, sent through a MessageDispatcher, into trouble codes,
 * readiness status, oxygen-sensor and on-board monitor test results, vehicle information and a
 * catalogue of live-data sensor entries. Almost every read first fetches a supported-PID bitmap
 * page by page, and that bitmap decides which further requests are made and which entries are
 * built. Each decoder branches on whether the reply came over CAN, because CAN replies are read
 * from getFrames at different byte offsets than other protocols' replies from getResponses.
 * Callback-style read methods only construct and execute a task object, most of them handing it
 * this reader, while the remaining public methods issue their requests synchronously.
 * setObdInterface has to be called before any request path, and the cached and built sensor lists
 * are state shared between the menu, reset and getter methods.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public final class J1979Reader {

    public static final J1979Companion Companion = new J1979Companion(null);
    public static final int MODE_COUNT = 8;
    /**
     * Used as the log tag for the constructor's Log.d call and for every Logger2.log call in the
     * public read methods.
     */
    private final String protocolName = "SAE_J1979";
    private final boolean active = true;
    /**
     * Starts as METRIC; setUnitSystem replaces it and the static getUnitSystem hands out the
     * current value for a given reader instance.
     */
    private UnitSystem unitSystem = UnitSystem.METRIC;
    /**
     * IDs that readMode6Results skips: the page bitmap IDs.
     */
    private final List supportedPids = CollectionsKt.listOf(new Integer[]{0, 32, 64, 96, 128, 160, 192, 224});
    /**
     * Stays null until setObdInterface is called; every method that sends a request or asks for
     * the protocol calls through it directly, so the dispatcher must be set first.
     */
    private MessageDispatcher obdInterface;
    /**
     * Mode 1 sensor list built by resetSensorItems and returned as is by getSensorItems; until a
     * reset it is the empty list created here.
     */
    private SeriesList sensorItems = new SeriesList();
    /**
     * Cache behind filterSensorsBySource: filled on demand from mode 1, overwritten by
     * setCachedSensors and emptied by resetSensorItems so the next menu build rereads the vehicle.
     */
    private SeriesList cachedSensors;
    /**
     * Holds only the most recently started live-data task, which is the one cancelLiveDataRead
     * acts on; starting a new read replaces the reference.
     */
    private ReadLiveDataTask readLiveDataTask;

    /**
     * The constructor only logs and gives cachedSensors a fresh empty list; no request is sent
     * until a read method runs.
     */
    public J1979Reader() {
        Log.d(protocolName, "Create J1979().");
        cachedSensors = new SeriesList();
    }

    /**
     * Static accessor so code outside the instance can read a reader's current unit system;
     * passing a null reader throws a NullPointerException.
     */
    public static final UnitSystem getUnitSystem(J1979Reader reader) {
        return reader.unitSystem;
    }

    /**
     * Builds the five-character trouble code from a 16-bit pair whose first byte sits in bits 8 to
     * 15. Example 0x0133: hi is 0x01 and lo 0x33, so letter index 0 gives P, (0x01 >> 4) & 3 gives
     * 0, the low nibble of hi gives 1, and the two nibbles of lo give 3 and 3, producing P0133.
     * For 0xC123 the top two bits are 3, giving U0123. Only the code text is set on the new
     * DtcCode.
     */
    final DtcCode createDtcCode(int bytes) {
        char[] digits = {
                '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'A', 'B', 'C', 'D', 'E', 'F'
        };
        DtcCode dtc = new DtcCode(null, null, null, 7, null);
        // Only the low 16 bits of bytes matter; anything above bit 15 is masked away by the & 0xFF
        // on hi.
        int hi = (bytes >> 8) & 0xFF;
        int lo = bytes & 0xFF;
        // Top two bits select the system letter, the next two bits the first digit
        dtc.setCode(
                "" + (new char[]{'P', 'C', 'B', 'U'})[hi >> 6 & 3]
                        + digits[hi >> 4 & 3]
                        + digits[hi & 0xF]
                        + digits[lo >> 4 & 0xF]
                        + digits[lo & 0xF]);
        return dtc;
    }

    /**
     * Returns a one-element list: the Live Data parent entry that getMenu fills with sensor
     * children.
     */
    private final ArrayList createMenuItems() {
        ArrayList items = new ArrayList();
        items.add(new MenuItem2(0, 0, ResourceIds.tx_main_menu_desc_Live_Data, 0, 0));
        return items;
    }

    /**
     * Returns the cached sensor entries whose getSource equals the given source, in cache order,
     * as a new list; the cache itself is left unchanged apart from the lazy build.
     */
    private final SeriesList filterSensorsBySource(SensorSource source) {
        // An empty cache triggers a mode 1 build here; if the vehicle reports no usable PIDs the
        // cache stays empty and every later call repeats the requests.
        if (cachedSensors.isEmpty()) {
            cachedSensors = buildSensorList(1, 0);
        }
        SeriesList filtered = new SeriesList();
        Iterator iterator = cachedSensors.iterator();
        while (iterator.hasNext()) {
            SeriesItem item = (SeriesItem) iterator.next();
            // Identity comparison, which is exact for enum constants.
            if (item.getSource() == source) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    // Reads the mode $05 oxygen sensor test results for one sensor location
    private final ArrayList<MonitorValue> readMonitorValues(int bitIndex) {
        ArrayList<MonitorValue> values = new ArrayList<>();
        ObdResponse response;
        boolean result;
        String value;
        String min;
        String max;
        int raw;
        double voltageValue;
        // Mode 5 bitmap for this sensor location: bitIndex goes out as the selector, and index n
        // is true when test ID n is reported as supported. Only indexes 1 to 10 are read below,
        // and each supported one adds exactly one MonitorValue.
        boolean[] supportedMap = readSupportedPidMap(5, bitIndex);
        // Test IDs 1 to 4 share one decoding: data byte 6 times 0.005, checked against a fixed 0
        // to 1.275 window.
        if (supportedMap[1]) {
            response = obdInterface.request(5, 1, bitIndex);
            if (response.getCount() > 0) {
                // Byte 6 of the first reply holds the reading; masking with 0xFF turns the signed
                // byte into 0 to 255, so 0x8C reads as 140 and becomes 0.700.
                raw = ((byte[]) response.getResponses().get(0))[6] & 0xFF;
                voltageValue = raw * 0.005;
                // Formatted with the device's default locale, so the decimal separator may be a
                // comma; min and max are the fixed window bounds rendered the same way.
                value = String.format(Locale.getDefault(), "%.3f", Arrays.copyOf(new Object[]{voltageValue}, 1));
                min = String.format(Locale.getDefault(), "%.3f", Arrays.copyOf(new Object[]{0.0}, 1));
                max = String.format(Locale.getDefault(), "%.3f", Arrays.copyOf(new Object[]{1.275}, 1));
                // The pass flag is a range check on the scaled double, not on the raw byte.
                result = voltageValue >= 0.0 && voltageValue <= 1.275;
            } else {
                // With no reply the entry is still added, showing dashes and a failed result, so a
                // supported test ID never disappears from the list.
                value = "-";
                min = "-";
                max = "-";
                result = false;
            }
            // Each entry carries the two-digit hex test ID label, its text resource, the formatted
            // value and bounds, the unit resource and the support flag, which is always true
            // inside this branch.
            values.add(new MonitorValue("01", ResourceIds.tx_J1979_M05_TID01, value, min, max,
                    ResourceIds.tx_J1979_UNIT_VOLT_SHORT, supportedMap[1], result));
        }
        if (supportedMap[2]) {
            response = obdInterface.request(5, 2, bitIndex);
            if (response.getCount() > 0) {
                raw = ((byte[]) response.getResponses().get(0))[6] & 0xFF;
                voltageValue = raw * 0.005;
                value = String.format(Locale.getDefault(), "%.3f", Arrays.copyOf(new Object[]{voltageValue}, 1));
                min = String.format(Locale.getDefault(), "%.3f", Arrays.copyOf(new Object[]{0.0}, 1));
                max = String.format(Locale.getDefault(), "%.3f", Arrays.copyOf(new Object[]{1.275}, 1));
                result = voltageValue >= 0.0 && voltageValue <= 1.275;
            } else {
                value = "-";
                min = "-";
                max = "-";
                result = false;
            }
            values.add(new MonitorValue("02", ResourceIds.tx_J1979_M05_TID02, value, min, max,
                    ResourceIds.tx_J1979_UNIT_VOLT_SHORT, supportedMap[2], result));
        }
        if (supportedMap[3]) {
            response = obdInterface.request(5, 3, bitIndex);
            if (response.getCount() > 0) {
                raw = ((byte[]) response.getResponses().get(0))[6] & 0xFF;
                voltageValue = raw * 0.005;
                value = String.format(Locale.getDefault(), "%.3f", Arrays.copyOf(new Object[]{voltageValue}, 1));
                min = String.format(Locale.getDefault(), "%.3f", Arrays.copyOf(new Object[]{0.0}, 1));
                max = String.format(Locale.getDefault(), "%.3f", Arrays.copyOf(new Object[]{1.275}, 1));
                result = voltageValue >= 0.0 && voltageValue <= 1.275;
            } else {
                value = "-";
                min = "-";
                max = "-";
                result = false;
            }
            values.add(new MonitorValue("03", ResourceIds.tx_J1979_M05_TID03, value, min, max,
                    ResourceIds.tx_J1979_UNIT_VOLT_SHORT, supportedMap[3], result));
        }
        if (supportedMap[4]) {
            response = obdInterface.request(5, 4, bitIndex);
            if (response.getCount() > 0) {
                raw = ((byte[]) response.getResponses().get(0))[6] & 0xFF;
                voltageValue = raw * 0.005;
                value = String.format(Locale.getDefault(), "%.3f", Arrays.copyOf(new Object[]{voltageValue}, 1));
                min = String.format(Locale.getDefault(), "%.3f", Arrays.copyOf(new Object[]{0.0}, 1));
                max = String.format(Locale.getDefault(), "%.3f", Arrays.copyOf(new Object[]{1.275}, 1));
                result = voltageValue >= 0.0 && voltageValue <= 1.275;
            } else {
                value = "-";
                min = "-";
                max = "-";
                result = false;
            }
            values.add(new MonitorValue("04", ResourceIds.tx_J1979_M05_TID04, value, min, max,
                    ResourceIds.tx_J1979_UNIT_VOLT_SHORT, supportedMap[4], result));
        }
        // From test ID 5 on, the reply length picks the layout: exactly 10 bytes carries value,
        // minimum and maximum in bytes 6, 7 and 8; fewer than 10 carries only the value and a
        // fixed window is used; more than 10 is shown as dashes.
        if (supportedMap[5]) {
            response = obdInterface.request(5, 5, bitIndex);
            if (response.getCount() > 0) {
                if (((byte[]) response.getResponses().get(0)).length == 10) {
                    // Value, minimum and maximum are all reported
                    raw = ((byte[]) response.getResponses().get(0))[6] & 0xFF;
                    int mi = ((byte[]) response.getResponses().get(0))[7] & 0xFF;
                    int ma = ((byte[]) response.getResponses().get(0))[8] & 0xFF;
                    value = String.format(Locale.getDefault(), "%.3f",
                            Arrays.copyOf(new Object[]{Double.valueOf(raw * 0.004)}, 1));
                    min = String.format(Locale.getDefault(), "%.3f",
                            Arrays.copyOf(new Object[]{Double.valueOf(mi * 0.004)}, 1));
                    max = String.format(Locale.getDefault(), "%.3f",
                            Arrays.copyOf(new Object[]{Double.valueOf(ma * 0.004)}, 1));
                    // Pass or fail compares the raw bytes, not the scaled strings. Example with
                    // bytes 6 to 8 of 50, 25 and 100: value 0.200, min 0.100, max 0.400, and 25 ≤
                    // 50 ≤ 100 passes.
                    result = raw >= mi && raw <= ma;
                } else if (((byte[]) response.getResponses().get(0)).length < 10) {
                    raw = ((byte[]) response.getResponses().get(0))[6] & 0xFF;
                    voltageValue = raw * 0.004;
                    value = String.format(Locale.getDefault(), "%.3f",
                            Arrays.copyOf(new Object[]{Double.valueOf(voltageValue)}, 1));
                    min = String.format(Locale.getDefault(), "%.3f", Arrays.copyOf(new Object[]{0.0}, 1));
                    max = String.format(Locale.getDefault(), "%.3f", Arrays.copyOf(new Object[]{1.02}, 1));
                    result = voltageValue >= 0.0 && voltageValue <= 1.02;
                } else {
                    value = "-";
                    min = "-";
                    max = "-";
                    result = false;
                }
            } else {
                value = "-";
                min = "-";
                max = "-";
                result = false;
            }
            values.add(new MonitorValue("05", ResourceIds.tx_J1979_M05_TID05, value, min, max,
                    ResourceIds.tx_J1979_UNIT_SEC_SHORT, supportedMap[5], result));
        }
        if (supportedMap[6]) {
            response = obdInterface.request(5, 6, bitIndex);
            if (response.getCount() > 0) {
                if (((byte[]) response.getResponses().get(0)).length == 10) {
                    raw = ((byte[]) response.getResponses().get(0))[6] & 0xFF;
                    int mi = ((byte[]) response.getResponses().get(0))[7] & 0xFF;
                    int ma = ((byte[]) response.getResponses().get(0))[8] & 0xFF;
                    value = String.format(Locale.getDefault(), "%.3f",
                            Arrays.copyOf(new Object[]{Double.valueOf(raw * 0.004)}, 1));
                    min = String.format(Locale.getDefault(), "%.3f",
                            Arrays.copyOf(new Object[]{Double.valueOf(mi * 0.004)}, 1));
                    max = String.format(Locale.getDefault(), "%.3f",
                            Arrays.copyOf(new Object[]{Double.valueOf(ma * 0.004)}, 1));
                    result = raw >= mi && raw <= ma;
                } else if (((byte[]) response.getResponses().get(0)).length < 10) {
                    raw = ((byte[]) response.getResponses().get(0))[6] & 0xFF;
                    voltageValue = raw * 0.004;
                    value = String.format(Locale.getDefault(), "%.3f",
                            Arrays.copyOf(new Object[]{Double.valueOf(voltageValue)}, 1));
                    min = String.format(Locale.getDefault(), "%.3f", Arrays.copyOf(new Object[]{0.0}, 1));
                    max = String.format(Locale.getDefault(), "%.3f", Arrays.copyOf(new Object[]{1.02}, 1));
                    result = voltageValue >= 0.0 && voltageValue <= 1.02;
                } else {
                    value = "-";
                    min = "-";
                    max = "-";
                    result = false;
                }
            } else {
                value = "-";
                min = "-";
                max = "-";
                result = false;
            }
            values.add(new MonitorValue("06", ResourceIds.tx_J1979_M05_TID06, value, min, max,
                    ResourceIds.tx_J1979_UNIT_SEC_SHORT, supportedMap[6], result));
        }
        // Test IDs 7 and 8 repeat the three-way length rule with the 0.005 scale and a 0 to 1.275
        // fallback window.
        if (supportedMap[7]) {
            response = obdInterface.request(5, 7, bitIndex);
            if (response.getCount() > 0) {
                if (((byte[]) response.getResponses().get(0)).length == 10) {
                    raw = ((byte[]) response.getResponses().get(0))[6] & 0xFF;
                    int mi = ((byte[]) response.getResponses().get(0))[7] & 0xFF;
                    int ma = ((byte[]) response.getResponses().get(0))[8] & 0xFF;
                    value = String.format(Locale.getDefault(), "%.3f",
                            Arrays.copyOf(new Object[]{Double.valueOf(raw * 0.005)}, 1));
                    min = String.format(Locale.getDefault(), "%.3f",
                            Arrays.copyOf(new Object[]{Double.valueOf(mi * 0.005)}, 1));
                    max = String.format(Locale.getDefault(), "%.3f",
                            Arrays.copyOf(new Object[]{Double.valueOf(ma * 0.005)}, 1));
                    result = raw >= mi && raw <= ma;
                } else if (((byte[]) response.getResponses().get(0)).length < 10) {
                    raw = ((byte[]) response.getResponses().get(0))[6] & 0xFF;
                    voltageValue = raw * 0.005;
                    value = String.format(Locale.getDefault(), "%.3f",
                            Arrays.copyOf(new Object[]{Double.valueOf(voltageValue)}, 1));
                    min = String.format(Locale.getDefault(), "%.3f", Arrays.copyOf(new Object[]{0.0}, 1));
                    max = String.format(Locale.getDefault(), "%.3f", Arrays.copyOf(new Object[]{1.275}, 1));
                    result = voltageValue >= 0.0 && voltageValue <= 1.275;
                } else {
                    value = "-";
                    min = "-";
                    max = "-";
                    result = false;
                }
            } else {
                value = "-";
                min = "-";
                max = "-";
                result = false;
            }
            values.add(new MonitorValue("07", ResourceIds.tx_J1979_M05_TID07, value, min, max,
                    ResourceIds.tx_J1979_UNIT_VOLT_SHORT, supportedMap[7], result));
        }
        if (supportedMap[8]) {
            response = obdInterface.request(5, 8, bitIndex);
            if (response.getCount() > 0) {
                if (((byte[]) response.getResponses().get(0)).length == 10) {
                    raw = ((byte[]) response.getResponses().get(0))[6] & 0xFF;
                    int mi = ((byte[]) response.getResponses().get(0))[7] & 0xFF;
                    int ma = ((byte[]) response.getResponses().get(0))[8] & 0xFF;
                    value = String.format(Locale.getDefault(), "%.3f",
                            Arrays.copyOf(new Object[]{Double.valueOf(raw * 0.005)}, 1));
                    min = String.format(Locale.getDefault(), "%.3f",
                            Arrays.copyOf(new Object[]{Double.valueOf(mi * 0.005)}, 1));
                    max = String.format(Locale.getDefault(), "%.3f",
                            Arrays.copyOf(new Object[]{Double.valueOf(ma * 0.005)}, 1));
                    result = raw >= mi && raw <= ma;
                } else if (((byte[]) response.getResponses().get(0)).length < 10) {
                    raw = ((byte[]) response.getResponses().get(0))[6] & 0xFF;
                    voltageValue = raw * 0.005;
                    value = String.format(Locale.getDefault(), "%.3f",
                            Arrays.copyOf(new Object[]{Double.valueOf(voltageValue)}, 1));
                    min = String.format(Locale.getDefault(), "%.3f", Arrays.copyOf(new Object[]{0.0}, 1));
                    max = String.format(Locale.getDefault(), "%.3f", Arrays.copyOf(new Object[]{1.275}, 1));
                    result = voltageValue >= 0.0 && voltageValue <= 1.275;
                } else {
                    value = "-";
                    min = "-";
                    max = "-";
                    result = false;
                }
            } else {
                value = "-";
                min = "-";
                max = "-";
                result = false;
            }
            values.add(new MonitorValue("08", ResourceIds.tx_J1979_M05_TID08, value, min, max,
                    ResourceIds.tx_J1979_UNIT_VOLT_SHORT, supportedMap[8], result));
        }
        // Test IDs 9 and 10 use a 0.04 scale, so a raw 250 shows as 10.000 and the fallback window
        // ends at 10.2, which is 255 × 0.04.
        if (supportedMap[9]) {
            response = obdInterface.request(5, 9, bitIndex);
            if (response.getCount() > 0) {
                if (((byte[]) response.getResponses().get(0)).length == 10) {
                    raw = ((byte[]) response.getResponses().get(0))[6] & 0xFF;
                    int mi = ((byte[]) response.getResponses().get(0))[7] & 0xFF;
                    int ma = ((byte[]) response.getResponses().get(0))[8] & 0xFF;
                    value = String.format(Locale.getDefault(), "%.3f",
                            Arrays.copyOf(new Object[]{Double.valueOf(raw * 0.04)}, 1));
                    min = String.format(Locale.getDefault(), "%.3f",
                            Arrays.copyOf(new Object[]{Double.valueOf(mi * 0.04)}, 1));
                    max = String.format(Locale.getDefault(), "%.3f",
                            Arrays.copyOf(new Object[]{Double.valueOf(ma * 0.04)}, 1));
                    result = raw >= mi && raw <= ma;
                } else if (((byte[]) response.getResponses().get(0)).length < 10) {
                    raw = ((byte[]) response.getResponses().get(0))[6] & 0xFF;
                    voltageValue = raw * 0.04;
                    value = String.format(Locale.getDefault(), "%.3f",
                            Arrays.copyOf(new Object[]{Double.valueOf(voltageValue)}, 1));
                    min = String.format(Locale.getDefault(), "%.3f", Arrays.copyOf(new Object[]{0.0}, 1));
                    max = String.format(Locale.getDefault(), "%.3f", Arrays.copyOf(new Object[]{10.2}, 1));
                    result = voltageValue >= 0.0 && voltageValue <= 10.2;
                } else {
                    value = "-";
                    min = "-";
                    max = "-";
                    result = false;
                }
            } else {
                value = "-";
                min = "-";
                max = "-";
                result = false;
            }
            values.add(new MonitorValue("09", ResourceIds.tx_J1979_M05_TID09, value, min, max,
                    ResourceIds.tx_J1979_UNIT_SEC_SHORT, supportedMap[9], result));
        }
        if (supportedMap[10]) {
            response = obdInterface.request(5, 10, bitIndex);
            if (response.getCount() > 0) {
                if (((byte[]) response.getResponses().get(0)).length == 10) {
                    raw = ((byte[]) response.getResponses().get(0))[6] & 0xFF;
                    int mi = ((byte[]) response.getResponses().get(0))[7] & 0xFF;
                    int ma = ((byte[]) response.getResponses().get(0))[8] & 0xFF;
                    value = String.format(Locale.getDefault(), "%.3f",
                            Arrays.copyOf(new Object[]{Double.valueOf(raw * 0.04)}, 1));
                    min = String.format(Locale.getDefault(), "%.3f",
                            Arrays.copyOf(new Object[]{Double.valueOf(mi * 0.04)}, 1));
                    max = String.format(Locale.getDefault(), "%.3f",
                            Arrays.copyOf(new Object[]{Double.valueOf(ma * 0.04)}, 1));
                    result = raw >= mi && raw <= ma;
                } else if (((byte[]) response.getResponses().get(0)).length < 10) {
                    raw = ((byte[]) response.getResponses().get(0))[6] & 0xFF;
                    voltageValue = raw * 0.04;
                    value = String.format(Locale.getDefault(), "%.3f",
                            Arrays.copyOf(new Object[]{Double.valueOf(voltageValue)}, 1));
                    min = String.format(Locale.getDefault(), "%.3f", Arrays.copyOf(new Object[]{0.0}, 1));
                    max = String.format(Locale.getDefault(), "%.3f", Arrays.copyOf(new Object[]{10.2}, 1));
                    result = voltageValue >= 0.0 && voltageValue <= 10.2;
                } else {
                    value = "-";
                    min = "-";
                    max = "-";
                    result = false;
                }
            } else {
                value = "-";
                min = "-";
                max = "-";
                result = false;
            }
            // The label is uppercase hex, so test ID 10 appears as 0A.
            values.add(new MonitorValue("0A", ResourceIds.tx_J1979_M05_TID0A, value, min, max,
                    ResourceIds.tx_J1979_UNIT_SEC_SHORT, supportedMap[10], result));
        }
        // Entries come back in test ID order, 1 through 10, holding only the supported ones.
        return values;
    }

    /**
     * Collects the mode 6 test records for one monitor ID; readMode6Results calls it once per
     * supported ID and drops IDs whose list comes back empty.
     */
    private final ArrayList<PidTestResult> readPidTestResults(int bitIndex) {
        ArrayList<PidTestResult> results = new ArrayList<>();
        // The monitor ID travels as the second request argument and the selector is fixed at 0. A
        // null response or a zero count yields an empty list.
        ObdResponse response = obdInterface.request(6, bitIndex, 0);
        if (response != null && response.getCount() > 0) {
            // CAN replies are walked through getFrames as packed 9-byte records; other protocols
            // through getResponses with one record per message. Both loops run for indexes 0 to
            // getCount() minus 1.
            boolean canProtocol = isCanProtocol(response.getProtocol());
            int row = 0;
            if (canProtocol) {
                // Each CAN test record is 9 bytes long
                do {
                    // Frames shorter than 3 bytes have no length byte at index 2 and are skipped.
                    if (((byte[]) response.getFrames().get(row)).length >= 3) {
                        // Byte 2 gives the payload length; one byte is taken off before dividing
                        // into 9-byte records. Example: byte 2 = 19 gives (19 − 1) / 9 = 2 records
                        // starting at offsets 4 and 13, while byte 2 = 9 gives 0 records because
                        // integer division drops the remainder.
                        int canOffsetCount = ((((byte[]) response.getFrames().get(row))[2] & 0xFF) - 1) / 9;
                        for (int col = 0; col < canOffsetCount; col++) {
                            int offset = (col * 9) + 4;
                            // A record that would run past the end of the frame ends this frame's
                            // loop, so a truncated frame keeps the records read before it. The
                            // second record in the example above needs a frame of at least 22
                            // bytes.
                            if (offset + 9 > ((byte[]) response.getFrames().get(row)).length) {
                                break;
                            }
                            // Bytes offset+2 to offset+8 are handed to ObdDecoder, which supplies
                            // value, unit, limits and pass state; the two bytes before them are
                            // kept separately.
                            byte[] canTripletBytes = new byte[7];
                            System.arraycopy(response.getFrames().get(row), offset + 2, canTripletBytes, 0, 7);
                            ObdDecoder canDecoder = ObdDecoder.INSTANCE;
                            DecodedValue canDecodedValue = canDecoder.decode(canTripletBytes);
                            // The byte at offset is stored as the control byte and the one after
                            // it as the index; the index also selects the test text from
                            // ObdDecoder.
                            int canControlByte = ((byte[]) response.getFrames().get(row))[offset] & 0xFF;
                            int canOffsetIndex = ((byte[]) response.getFrames().get(row))[offset + 1] & 0xFF;
                            String canValue = canDecodedValue.getValue();
                            String canUnit = canDecodedValue.getUnit();
                            String canLimitLow = canDecodedValue.getMinimum();
                            String canLimitHigh = canDecodedValue.getMaximum();
                            boolean canPassedFlag = canDecodedValue.isPassing();
                            // CAN records put the index first and the control byte second, leave
                            // the third field 0, and always mark the record supported.
                            PidTestResult canTestResult = new PidTestResult(canOffsetIndex, canControlByte, 0,
                                    ResourceIds.tx_J1979_values_defined_by_manufacturer,
                                    canDecoder.getTestIdText(canOffsetIndex), canUnit, canLimitLow,
                                    canLimitHigh, canValue, true, canPassedFlag);
                            results.add(canTestResult);
                        }
                    }
                } while (++row < response.getCount());
            } else {
                // Non-CAN records use fixed positions inside each message: byte 4 is the ID, byte
                // 5 the test ID plus a limit-type flag, bytes 6 and 7 the value and bytes 8 and 9
                // the limit.
                do {
                    // Messages shorter than 10 bytes cannot hold the limit bytes and are skipped.
                    if (((byte[]) response.getResponses().get(row)).length >= 10) {
                        int id = ((byte[]) response.getResponses().get(row))[4] & 0xFF;
                        // Taking the remainder by 128 drops bit 7, so 0x85 gives test ID 5.
                        int testId = (((byte[]) response.getResponses().get(row))[5] & 0xFF) % 128;
                        // Value and limit are big-endian 16-bit unsigned numbers; bytes 0x01 0x2C
                        // give 300.
                        int raw = ((((byte[]) response.getResponses().get(row))[6] & 0xFF) << 8)
                                + (((byte[]) response.getResponses().get(row))[7] & 0xFF);
                        String value = String.format(Locale.getDefault(), "%d",
                                Arrays.copyOf(new Object[]{Integer.valueOf(raw)}, 1));
                        // Bit 7 of the test byte marks the limit as a minimum
                        boolean state = BitUtils.isSet(((byte[]) response.getResponses().get(row))[5] & 0xFF, 7);
                        int limit = ((((byte[]) response.getResponses().get(row))[8] & 0xFF) << 8)
                                + (((byte[]) response.getResponses().get(row))[9] & 0xFF);
                        String min;
                        String max;
                        boolean result;
                        // Only one bound is filled, the other left empty. Example: flag set and
                        // limit 200 make 200 the minimum, and a value of 300 passes since 300 ≥
                        // 200; with the flag clear, 200 would be the maximum and 300 would fail.
                        if (state) {
                            min = String.valueOf(limit);
                            result = raw >= limit;
                            max = "";
                        } else {
                            max = String.valueOf(limit);
                            result = raw <= limit;
                            min = "";
                        }
                        // Non-CAN records put the ID first, leave the control byte 0 and pass the
                        // test ID third; the unit text is empty.
                        PidTestResult pidTestResult = new PidTestResult(id, 0, testId,
                                ResourceIds.tx_J1979_values_defined_by_manufacturer,
                                ObdDecoder.INSTANCE.getTestIdText(testId), "", min, max, value, true, result);
                        results.add(pidTestResult);
                    }
                } while (++row < response.getCount());
            }
        }
        // Order follows the reply: frame or message order, then record order within a frame.
        return results;
    }

    /**
     * Reads mode 1 PID 19 and turns its location bitmap byte into per-location entries that
     * readMonitorTests then fills with mode 5 results.
     */
    private final ArrayList<O2SensorInfo> readO2SensorLocations() {
        ArrayList<O2SensorInfo> sensors = new ArrayList<>();
        int res = ResourceIds.tx_J1979_O2_LOC_NA;
        int res1;
        int bits;
        boolean result;
        // Byte 5 of the first CAN frame or first message holds the bitmap; no reply counts as 0.
        ObdResponse response = obdInterface.request(1, 19);
        if (response.getCount() > 0) {
            if (isCanProtocol(response.getProtocol())) {
                bits = ((byte[]) response.getFrames().get(0))[5] & 0xFF;
            } else {
                bits = ((byte[]) response.getResponses().get(0))[5] & 0xFF;
            }
        } else {
            bits = 0;
        }
        // A zero bitmap produces a single not-available entry with mask 0 and present flag false,
        // so the caller always gets at least one entry.
        if (bits == 0) {
            res = ResourceIds.tx_J1979_O2_LOC_NA;
            res1 = 0;
            sensors.add(new O2SensorInfo(res, res1, false));
        } else {
            res1 = 0;
            // Otherwise all eight bits produce an entry, present or not: bit i maps to a location
            // resource and the mask 1 << i. Example: a bitmap of 0x03 marks the LOC_11 and LOC_12
            // entries present and the other six absent.
            for (int i = 0; i < 8; i++) {
                result = BitUtils.isSet(bits, i);
                switch (i) {
                    case 0:
                        res = ResourceIds.tx_J1979_O2_LOC_11;
                        res1 = 1;
                        break;
                    case 1:
                        res = ResourceIds.tx_J1979_O2_LOC_12;
                        res1 = 2;
                        break;
                    case 2:
                        res = ResourceIds.tx_J1979_O2_LOC_13;
                        res1 = 4;
                        break;
                    case 3:
                        res = ResourceIds.tx_J1979_O2_LOC_14;
                        res1 = 8;
                        break;
                    case 4:
                        res = ResourceIds.tx_J1979_O2_LOC_21;
                        res1 = 16;
                        break;
                    case 5:
                        res = ResourceIds.tx_J1979_O2_LOC_22;
                        res1 = 32;
                        break;
                    case 6:
                        res = ResourceIds.tx_J1979_O2_LOC_23;
                        res1 = 64;
                        break;
                    case 7:
                        res = ResourceIds.tx_J1979_O2_LOC_24;
                        res1 = 128;
                        break;
                }
                sensors.add(new O2SensorInfo(res, res1, result));
            }
        }
        return sensors;
    }

    /**
     * Builds one SeriesItem per supported PID for the given mode and selector, each holding a key
     * string, text resource, source, category, the value 1, the PID as two-digit uppercase hex and
     * a reader object bound to this instance, mostly also to the mode and PID. Mode 1 is used for
     * the live list and the cache, mode 2 for getSensorItemsDefault.
     */
    private final SeriesList buildSensorList(int diagnosticArg, int selector) {
        SeriesList items = new SeriesList();
        // Indexes of supported are PID numbers, so supported[12] refers to PID 0x0C; every later
        // test reads this one map.
        boolean[] supported = readSupportedPidMap(diagnosticArg, selector);
        // PID 2 is added for every mode except 1.
        if (supported[2] && diagnosticArg != 1) {
            items.add(new SeriesItem("SAE.DTCFRZF", ResourceIds.tx_J1979_DTCFRZF, SensorSource.SAEJ1979,
                    SensorCategory.General, 1, "02", new DtcFreezeReader(this)));
        }
        // PID 3 adds two entries that share the "03" label but use different reader classes.
        if (supported[3]) {
            SensorSource source = SensorSource.SAEJ1979;
            items.add(new SeriesItem("SAE.FUELSYS1", ResourceIds.tx_J1979_FUELSYS1, source, SensorCategory.Fuel,
                    1, "03", new FuelSystem1Reader(this, diagnosticArg, 3)));
            items.add(new SeriesItem("SAE.FUELSYS2", ResourceIds.tx_J1979_FUELSYS2, source,
                    SensorCategory.Fuel, 1, "03", new FaultStatusReader(this, diagnosticArg, 3)));
        }
        if (supported[4]) {
            items.add(new SeriesItem("SAE.LOAD_PCT", ResourceIds.tx_J1979_LOAD_PCT, SensorSource.SAEJ1979,
                    SensorCategory.Performance, 1, "04", new LoadPctReader(this, diagnosticArg, 4)));
        }
        if (supported[5]) {
            items.add(new SeriesItem("SAE.ECT", ResourceIds.tx_J1979_ECT, SensorSource.SAEJ1979,
                    SensorCategory.Environment, 1, "05", new TemperatureReader(this, diagnosticArg, 5)));
        }
        // PIDs 6 to 9 depend on which sensor-location PID is supported: with 19 each adds one
        // entry, with 29 each adds that same entry plus a second with its own key. The checks are
        // separate, so a map with both 19 and 29 set gets the entries of both.
        if (supported[6] && supported[19]) {
            items.add(new SeriesItem("SAE.SHRTFT1", ResourceIds.tx_J1979_SHRTFT1, SensorSource.SAEJ1979,
                    SensorCategory.Fuel, 1, "06", new FuelTrimShortReader(this, diagnosticArg, 6)));
        }
        if (supported[6] && supported[29]) {
            SensorSource source = SensorSource.SAEJ1979;
            items.add(new SeriesItem("SAE.SHRTFT1", ResourceIds.tx_J1979_SHRTFT1, source, SensorCategory.Fuel,
                    1, "06", new FuelTrimShortReader(this, diagnosticArg, 6)));
            items.add(new SeriesItem("SAE.SHRTFT3", ResourceIds.tx_J1979_SHRTFT3, source, SensorCategory.Fuel,
                    1, "06", new FuelTrimLongReader(this, diagnosticArg, 6)));
        }
        if (supported[7] && supported[19]) {
            items.add(new SeriesItem("SAE.LONGFT1", ResourceIds.tx_J1979_LONGFT1, SensorSource.SAEJ1979,
                    SensorCategory.Fuel, 1, "07", new FuelTrimShortReader(this, diagnosticArg, 7)));
        }
        if (supported[7] && supported[29]) {
            SensorSource source = SensorSource.SAEJ1979;
            items.add(new SeriesItem("SAE.LONGFT1", ResourceIds.tx_J1979_LONGFT1, source, SensorCategory.Fuel,
                    1, "07", new FuelTrimShortReader(this, diagnosticArg, 7)));
            items.add(new SeriesItem("SAE.LONGFT3", ResourceIds.tx_J1979_LONGFT3, source, SensorCategory.Fuel,
                    1, "07", new FuelTrimLongReader(this, diagnosticArg, 7)));
        }
        if (supported[8] && supported[19]) {
            items.add(new SeriesItem("SAE.SHRTFT2", ResourceIds.tx_J1979_SHRTFT2, SensorSource.SAEJ1979,
                    SensorCategory.Fuel, 1, "08", new FuelTrimShortReader(this, diagnosticArg, 8)));
        }
        if (supported[8] && supported[29]) {
            SensorSource source = SensorSource.SAEJ1979;
            items.add(new SeriesItem("SAE.SHRTFT2", ResourceIds.tx_J1979_SHRTFT2, source, SensorCategory.Fuel,
                    1, "08", new FuelTrimShortReader(this, diagnosticArg, 8)));
            items.add(new SeriesItem("SAE.SHRTFT4", ResourceIds.tx_J1979_SHRTFT4, source, SensorCategory.Fuel,
                    1, "08", new FuelTrimLongReader(this, diagnosticArg, 8)));
        }
        if (supported[9] && supported[19]) {
            items.add(new SeriesItem("SAE.LONGFT2", ResourceIds.tx_J1979_LONGFT2, SensorSource.SAEJ1979,
                    SensorCategory.Fuel, 1, "09", new FuelTrimShortReader(this, diagnosticArg, 9)));
        }
        if (supported[9] && supported[29]) {
            SensorSource source = SensorSource.SAEJ1979;
            items.add(new SeriesItem("SAE.LONGFT2", ResourceIds.tx_J1979_LONGFT2, source, SensorCategory.Fuel,
                    1, "09", new FuelTrimShortReader(this, diagnosticArg, 9)));
            items.add(new SeriesItem("SAE.LONGFT4", ResourceIds.tx_J1979_LONGFT4, source, SensorCategory.Fuel,
                    1, "09", new FuelTrimLongReader(this, diagnosticArg, 9)));
        }
        if (supported[10]) {
            items.add(new SeriesItem("SAE.FP", ResourceIds.tx_J1979_FP, SensorSource.SAEJ1979,
                    SensorCategory.Fuel, 1, "0A", new FuelPressureReader(this, diagnosticArg, 10)));
        }
        if (supported[11]) {
            items.add(new SeriesItem("SAE.MAP", ResourceIds.tx_J1979_MAP, SensorSource.SAEJ1979,
                    SensorCategory.Airflow, 1, "0B", new PressureDisplay(this, diagnosticArg, 11)));
        }
        // The hex label matches the PID number, for example 12 gives "0C" and 16 gives "10".
        if (supported[12]) {
            items.add(new SeriesItem("SAE.RPM", ResourceIds.tx_J1979_RPM, SensorSource.SAEJ1979,
                    SensorCategory.Speed, 1, "0C", new RpmReader(this, diagnosticArg, 12)));
        }
        if (supported[13]) {
            items.add(new SeriesItem("SAE.VSS", ResourceIds.tx_J1979_VSS, SensorSource.SAEJ1979,
                    SensorCategory.Speed, 1, "0D", new SpeedReading(this, diagnosticArg, 13)));
        }
        if (supported[14]) {
            items.add(new SeriesItem("SAE.SPARKADV", ResourceIds.tx_J1979_SPARKADV, SensorSource.SAEJ1979,
                    SensorCategory.Time, 1, "0E", new TimingAdvanceReader(this, diagnosticArg, 14)));
        }
        if (supported[15]) {
            items.add(new SeriesItem("SAE.IAT", ResourceIds.tx_J1979_IAT, SensorSource.SAEJ1979,
                    SensorCategory.Environment, 1, "0F", new TemperatureReader(this, diagnosticArg, 15)));
        }
        if (supported[16]) {
            items.add(new SeriesItem("SAE.MAF", ResourceIds.tx_J1979_MAF, SensorSource.SAEJ1979,
                    SensorCategory.Environment, 1, "10", new MafReader(this, diagnosticArg, 16)));
        }
        if (supported[17]) {
            items.add(new SeriesItem("SAE.TP", ResourceIds.tx_J1979_TP, SensorSource.SAEJ1979,
                    SensorCategory.Environment, 1, "11", new LoadPctReader(this, diagnosticArg, 17)));
        }
        if (supported[18]) {
            items.add(new SeriesItem("SAE.AIR_STAT", ResourceIds.tx_J1979_AIR_STAT, SensorSource.SAEJ1979,
                    SensorCategory.Environment, 1, "12", new AirStatusReader(this, diagnosticArg, 18)));
        }
        // With PID 19 supported, its own location entry is added, and each supported PID from 20
        // to 27 adds a voltage entry and a trim entry under the same hex label, named with the 11
        // to 24 key suffixes.
        if (supported[19]) {
            SensorSource source = SensorSource.SAEJ1979;
            SensorCategory category = SensorCategory.Environment;
            items.add(new SeriesItem("SAE.O2SLOC", ResourceIds.tx_J1979_O2SLOC, source, category, 1, "13",
                    new O2SensorLocationReader(this, diagnosticArg, 19)));
            if (supported[20]) {
                items.add(new SeriesItem("SAE.O2S11", ResourceIds.tx_J1979_O2S11, source, category, 1, "14",
                        new O2VoltageReader(this, diagnosticArg, 20)));
            }
            if (supported[20]) {
                items.add(new SeriesItem("SAE.SHRTFT11", ResourceIds.tx_J1979_SHRTFT11, source, category, 1, "14",
                        new ShortTrimReader(this, diagnosticArg, 20)));
            }
            if (supported[21]) {
                items.add(new SeriesItem("SAE.O2S12", ResourceIds.tx_J1979_O2S12, source, category, 1, "15",
                        new O2VoltageReader(this, diagnosticArg, 21)));
            }
            if (supported[21]) {
                items.add(new SeriesItem("SAE.SHRTFT12", ResourceIds.tx_J1979_SHRTFT12, source, category, 1, "15",
                        new ShortTrimReader(this, diagnosticArg, 21)));
            }
            if (supported[22]) {
                items.add(new SeriesItem("SAE.O2S13", ResourceIds.tx_J1979_O2S13, source, category, 1, "16",
                        new O2VoltageReader(this, diagnosticArg, 22)));
            }
            if (supported[22]) {
                items.add(new SeriesItem("SAE.SHRTFT13", ResourceIds.tx_J1979_SHRTFT13, source, category, 1, "16",
                        new ShortTrimReader(this, diagnosticArg, 22)));
            }
            if (supported[23]) {
                items.add(new SeriesItem("SAE.O2S14", ResourceIds.tx_J1979_O2S14, source, category, 1, "17",
                        new O2VoltageReader(this, diagnosticArg, 23)));
            }
            if (supported[23]) {
                items.add(new SeriesItem("SAE.SHRTFT14", ResourceIds.tx_J1979_SHRTFT14, source, category, 1, "17",
                        new ShortTrimReader(this, diagnosticArg, 23)));
            }
            if (supported[24]) {
                items.add(new SeriesItem("SAE.O2S21", ResourceIds.tx_J1979_O2S21, source, category, 1, "18",
                        new O2VoltageReader(this, diagnosticArg, 24)));
            }
            if (supported[24]) {
                items.add(new SeriesItem("SAE.SHRTFT21", ResourceIds.tx_J1979_SHRTFT21, source, category, 1, "18",
                        new ShortTrimReader(this, diagnosticArg, 24)));
            }
            if (supported[25]) {
                items.add(new SeriesItem("SAE.O2S22", ResourceIds.tx_J1979_O2S22, source, category, 1, "19",
                        new O2VoltageReader(this, diagnosticArg, 25)));
            }
            if (supported[25]) {
                items.add(new SeriesItem("SAE.SHRTFT22", ResourceIds.tx_J1979_SHRTFT22, source, category, 1, "19",
                        new ShortTrimReader(this, diagnosticArg, 25)));
            }
            if (supported[26]) {
                items.add(new SeriesItem("SAE.O2S23", ResourceIds.tx_J1979_O2S23, source, category, 1, "1A",
                        new O2VoltageReader(this, diagnosticArg, 26)));
            }
            if (supported[26]) {
                items.add(new SeriesItem("SAE.SHRTFT23", ResourceIds.tx_J1979_SHRTFT23, source, category, 1, "1A",
                        new ShortTrimReader(this, diagnosticArg, 26)));
            }
            if (supported[27]) {
                items.add(new SeriesItem("SAE.O2S24", ResourceIds.tx_J1979_O2S24, source, category, 1, "1B",
                        new O2VoltageReader(this, diagnosticArg, 27)));
            }
            if (supported[27]) {
                items.add(new SeriesItem("SAE.SHRTFT24", ResourceIds.tx_J1979_SHRTFT24, source, category, 1, "1B",
                        new ShortTrimReader(this, diagnosticArg, 27)));
            }
            // PIDs 36 to 43 likewise add a switch entry and a lambda entry each, under the same 11
            // to 24 suffix naming.
            if (supported[36]) {
                items.add(new SeriesItem("SAE.O2SW11", ResourceIds.tx_J1979_O2SW11, source, category, 1, "24",
                        new O2SwitchReader(this, diagnosticArg, 36)));
            }
            if (supported[36]) {
                items.add(new SeriesItem("SAE.LAMBDA11", ResourceIds.tx_J1979_LAMBDA11, source, category, 1, "24",
                        new LambdaReader(this, diagnosticArg, 36)));
            }
            if (supported[37]) {
                items.add(new SeriesItem("SAE.O2SW12", ResourceIds.tx_J1979_O2SW12, source, category, 1, "25",
                        new O2SwitchReader(this, diagnosticArg, 37)));
            }
            if (supported[37]) {
                items.add(new SeriesItem("SAE.LAMBDA12", ResourceIds.tx_J1979_LAMBDA12, source, category, 1, "25",
                        new LambdaReader(this, diagnosticArg, 37)));
            }
            if (supported[38]) {
                items.add(new SeriesItem("SAE.O2SW13", ResourceIds.tx_J1979_O2SW13, source, category, 1, "26",
                        new O2SwitchReader(this, diagnosticArg, 38)));
            }
            if (supported[38]) {
                items.add(new SeriesItem("SAE.LAMBDA13", ResourceIds.tx_J1979_LAMBDA13, source, category, 1, "26",
                        new LambdaReader(this, diagnosticArg, 38)));
            }
            if (supported[39]) {
                items.add(new SeriesItem("SAE.O2SW14", ResourceIds.tx_J1979_O2SW14, source, category, 1, "27",
                        new O2SwitchReader(this, diagnosticArg, 39)));
            }
            if (supported[39]) {
                items.add(new SeriesItem("SAE.LAMBDA14", ResourceIds.tx_J1979_LAMBDA14, source, category, 1, "27",
                        new LambdaReader(this, diagnosticArg, 39)));
            }
            if (supported[40]) {
                items.add(new SeriesItem("SAE.O2SW21", ResourceIds.tx_J1979_O2SW21, source, category, 1, "28",
                        new O2SwitchReader(this, diagnosticArg, 40)));
            }
            if (supported[40]) {
                items.add(new SeriesItem("SAE.LAMBDA21", ResourceIds.tx_J1979_LAMBDA21, source, category, 1, "28",
                        new LambdaReader(this, diagnosticArg, 40)));
            }
            if (supported[41]) {
                items.add(new SeriesItem("SAE.O2SW22", ResourceIds.tx_J1979_O2SW22, source, category, 1, "29",
                        new O2SwitchReader(this, diagnosticArg, 41)));
            }
            if (supported[41]) {
                items.add(new SeriesItem("SAE.LAMBDA22", ResourceIds.tx_J1979_LAMBDA22, source, category, 1, "29",
                        new LambdaReader(this, diagnosticArg, 41)));
            }
            if (supported[42]) {
                items.add(new SeriesItem("SAE.O2SW23", ResourceIds.tx_J1979_O2SW23, source, category, 1, "2A",
                        new O2SwitchReader(this, diagnosticArg, 42)));
            }
            if (supported[42]) {
                items.add(new SeriesItem("SAE.LAMBDA23", ResourceIds.tx_J1979_LAMBDA23, source, category, 1, "2A",
                        new LambdaReader(this, diagnosticArg, 42)));
            }
            if (supported[43]) {
                items.add(new SeriesItem("SAE.O2SW24", ResourceIds.tx_J1979_O2SW24, source, category, 1, "2B",
                        new O2SwitchReader(this, diagnosticArg, 43)));
            }
            if (supported[43]) {
                items.add(new SeriesItem("SAE.LAMBDA24", ResourceIds.tx_J1979_LAMBDA24, source, category, 1, "2B",
                        new LambdaReader(this, diagnosticArg, 43)));
            }
        }
        // PID 28 sits outside both location blocks and takes a reader holding only this instance.
        if (supported[28]) {
            items.add(new SeriesItem("SAE.OBDSUP", ResourceIds.tx_J1979_OBDSUP, SensorSource.SAEJ1979,
                    SensorCategory.General, 1, "1C", new ObdSupportReader(this)));
        }
        // With PID 29 supported the same PIDs 20 to 27 and 36 to 43 are mapped again, but the keys
        // use the suffixes 11, 12, 21, 22, 31, 32, 41 and 42, and the location entry carries the
        // label "1D".
        if (supported[29]) {
            SensorSource source = SensorSource.SAEJ1979;
            SensorCategory category = SensorCategory.Environment;
            items.add(new SeriesItem("SAE.O2SLOC", ResourceIds.tx_J1979_O2SLOC, source, category, 1, "1D",
                    new O2SensorLocationReader(this, diagnosticArg, 29)));
            if (supported[20]) {
                items.add(new SeriesItem("SAE.O2S11", ResourceIds.tx_J1979_O2S11, source, category, 1, "14",
                        new O2VoltageReader(this, diagnosticArg, 20)));
            }
            if (supported[20]) {
                items.add(new SeriesItem("SAE.SHRTFT11", ResourceIds.tx_J1979_SHRTFT11, source, category, 1, "14",
                        new ShortTrimReader(this, diagnosticArg, 20)));
            }
            if (supported[21]) {
                items.add(new SeriesItem("SAE.O2S12", ResourceIds.tx_J1979_O2S12, source, category, 1, "15",
                        new O2VoltageReader(this, diagnosticArg, 21)));
            }
            if (supported[21]) {
                items.add(new SeriesItem("SAE.SHRTFT12", ResourceIds.tx_J1979_SHRTFT12, source, category, 1, "15",
                        new ShortTrimReader(this, diagnosticArg, 21)));
            }
            if (supported[22]) {
                items.add(new SeriesItem("SAE.O2S21", ResourceIds.tx_J1979_O2S21, source, category, 1, "16",
                        new O2VoltageReader(this, diagnosticArg, 22)));
            }
            if (supported[22]) {
                items.add(new SeriesItem("SAE.SHRTFT21", ResourceIds.tx_J1979_SHRTFT21, source, category, 1, "16",
                        new ShortTrimReader(this, diagnosticArg, 22)));
            }
            if (supported[23]) {
                items.add(new SeriesItem("SAE.O2S22", ResourceIds.tx_J1979_O2S22, source, category, 1, "17",
                        new O2VoltageReader(this, diagnosticArg, 23)));
            }
            if (supported[23]) {
                items.add(new SeriesItem("SAE.SHRTFT22", ResourceIds.tx_J1979_SHRTFT22, source, category, 1, "17",
                        new ShortTrimReader(this, diagnosticArg, 23)));
            }
            if (supported[24]) {
                items.add(new SeriesItem("SAE.O2S31", ResourceIds.tx_J1979_O2S31, source, category, 1, "18",
                        new O2VoltageReader(this, diagnosticArg, 24)));
            }
            if (supported[24]) {
                items.add(new SeriesItem("SAE.SHRTFT31", ResourceIds.tx_J1979_SHRTFT31, source, category, 1, "18",
                        new ShortTrimReader(this, diagnosticArg, 24)));
            }
            if (supported[25]) {
                items.add(new SeriesItem("SAE.O2S32", ResourceIds.tx_J1979_O2S32, source, category, 1, "19",
                        new O2VoltageReader(this, diagnosticArg, 25)));
            }
            if (supported[25]) {
                items.add(new SeriesItem("SAE.SHRTFT32", ResourceIds.tx_J1979_SHRTFT32, source, category, 1, "19",
                        new ShortTrimReader(this, diagnosticArg, 25)));
            }
            if (supported[26]) {
                items.add(new SeriesItem("SAE.O2S41", ResourceIds.tx_J1979_O2S41, source, category, 1, "1A",
                        new O2VoltageReader(this, diagnosticArg, 26)));
            }
            if (supported[26]) {
                items.add(new SeriesItem("SAE.SHRTFT41", ResourceIds.tx_J1979_SHRTFT41, source, category, 1, "1A",
                        new ShortTrimReader(this, diagnosticArg, 26)));
            }
            if (supported[27]) {
                items.add(new SeriesItem("SAE.O2S42", ResourceIds.tx_J1979_O2S42, source, category, 1, "1B",
                        new O2VoltageReader(this, diagnosticArg, 27)));
            }
            if (supported[27]) {
                items.add(new SeriesItem("SAE.SHRTFT42", ResourceIds.tx_J1979_SHRTFT42, source, category, 1, "1B",
                        new ShortTrimReader(this, diagnosticArg, 27)));
            }
            if (supported[36]) {
                items.add(new SeriesItem("SAE.O2SW11", ResourceIds.tx_J1979_O2SW11, source, category, 1, "24",
                        new O2SwitchReader(this, diagnosticArg, 36)));
            }
            if (supported[36]) {
                items.add(new SeriesItem("SAE.LAMBDA11", ResourceIds.tx_J1979_LAMBDA11, source, category, 1, "24",
                        new LambdaReader(this, diagnosticArg, 36)));
            }
            if (supported[37]) {
                items.add(new SeriesItem("SAE.O2SW12", ResourceIds.tx_J1979_O2SW12, source, category, 1, "25",
                        new O2SwitchReader(this, diagnosticArg, 37)));
            }
            if (supported[37]) {
                items.add(new SeriesItem("SAE.LAMBDA12", ResourceIds.tx_J1979_LAMBDA12, source, category, 1, "25",
                        new LambdaReader(this, diagnosticArg, 37)));
            }
            if (supported[38]) {
                items.add(new SeriesItem("SAE.O2SW21", ResourceIds.tx_J1979_O2SW21, source, category, 1, "26",
                        new O2SwitchReader(this, diagnosticArg, 38)));
            }
            if (supported[38]) {
                items.add(new SeriesItem("SAE.LAMBDA21", ResourceIds.tx_J1979_LAMBDA21, source, category, 1, "26",
                        new LambdaReader(this, diagnosticArg, 38)));
            }
            if (supported[39]) {
                items.add(new SeriesItem("SAE.O2SW22", ResourceIds.tx_J1979_O2SW22, source, category, 1, "27",
                        new O2SwitchReader(this, diagnosticArg, 39)));
            }
            if (supported[39]) {
                items.add(new SeriesItem("SAE.LAMBDA22", ResourceIds.tx_J1979_LAMBDA22, source, category, 1, "27",
                        new LambdaReader(this, diagnosticArg, 39)));
            }
            if (supported[40]) {
                items.add(new SeriesItem("SAE.O2SW31", ResourceIds.tx_J1979_O2SW31, source, category, 1, "28",
                        new O2SwitchReader(this, diagnosticArg, 40)));
            }
            if (supported[40]) {
                items.add(new SeriesItem("SAE.LAMBDA31", ResourceIds.tx_J1979_LAMBDA31, source, category, 1, "28",
                        new LambdaReader(this, diagnosticArg, 40)));
            }
            if (supported[41]) {
                items.add(new SeriesItem("SAE.O2SW32", ResourceIds.tx_J1979_O2SW32, source, category, 1, "29",
                        new O2SwitchReader(this, diagnosticArg, 41)));
            }
            if (supported[41]) {
                items.add(new SeriesItem("SAE.LAMBDA32", ResourceIds.tx_J1979_LAMBDA32, source, category, 1, "29",
                        new LambdaReader(this, diagnosticArg, 41)));
            }
            if (supported[42]) {
                items.add(new SeriesItem("SAE.O2SW41", ResourceIds.tx_J1979_O2SW41, source, category, 1, "2A",
                        new O2SwitchReader(this, diagnosticArg, 42)));
            }
            if (supported[42]) {
                items.add(new SeriesItem("SAE.LAMBDA41", ResourceIds.tx_J1979_LAMBDA41, source, category, 1, "2A",
                        new LambdaReader(this, diagnosticArg, 42)));
            }
            if (supported[43]) {
                items.add(new SeriesItem("SAE.O2SW42", ResourceIds.tx_J1979_O2SW42, source, category, 1, "2B",
                        new O2SwitchReader(this, diagnosticArg, 43)));
            }
            if (supported[43]) {
                items.add(new SeriesItem("SAE.LAMBDA42", ResourceIds.tx_J1979_LAMBDA42, source, category, 1, "2B",
                        new LambdaReader(this, diagnosticArg, 43)));
            }
        }
        if (supported[30]) {
            items.add(new SeriesItem("SAE.PTO_STAT", ResourceIds.tx_J1979_PTO_STAT, SensorSource.SAEJ1979,
                    SensorCategory.General, 1, "1E", new PtoStatusReader(this, diagnosticArg, 30)));
        }
        if (supported[31]) {
            items.add(new SeriesItem("SAE.RUNTM", ResourceIds.tx_J1979_RUNTM, SensorSource.SAEJ1979,
                    SensorCategory.Time, 1, "1F", new RuntimeReader(this, diagnosticArg, 31)));
        }
        if (supported[33]) {
            items.add(new SeriesItem("SAE.MIL_DIST", ResourceIds.tx_J1979_MIL_DIST, SensorSource.SAEJ1979,
                    SensorCategory.General, 1, "21", new MilDistanceReader(this, diagnosticArg, 33)));
        }
        if (supported[34]) {
            items.add(new SeriesItem("SAE.FP_RM", ResourceIds.tx_J1979_FP_RM, SensorSource.SAEJ1979,
                    SensorCategory.Fuel, 1, "22", new FuelRailPressureReader(this, diagnosticArg, 34)));
        }
        if (supported[35]) {
            items.add(new SeriesItem("SAE.FRP", ResourceIds.tx_J1979_FRP, SensorSource.SAEJ1979, SensorCategory.Fuel,
                    1, "23", new FuelRailReader(this, diagnosticArg, 35)));
        }
        // PID 44 reuses the reader class that PIDs 4 and 17 use.
        if (supported[44]) {
            items.add(new SeriesItem("SAE.EGR_PTC", ResourceIds.tx_J1979_EGR_PTC, SensorSource.SAEJ1979, SensorCategory.Fuel,
                    1, "2C", new LoadPctReader(this, diagnosticArg, 44)));
        }
        // Entries come out in the fixed order of these checks, not sorted by PID or by category.
        return items;
    }

    // Reads one 32-PID page of the supported PID bitmap
    private final boolean[] readSupportedPids(int diagnosticArg, int pageBase, int selector, int offset) {
        // All 32 flags start false, so a page that gets no reply or too few bytes reports those
        // PIDs as unsupported.
        boolean[] result = new boolean[32];
        // pageBase is the PID that requests this page, such as 0 for PIDs 1 to 32 or 32 for PIDs
        // 33 to 64.
        ObdResponse response = obdInterface.request(diagnosticArg, pageBase, selector);
        int count = response.getCount();
        ArrayList combined = response.getResponses();
        boolean bool;
        long bits;
        if (count > 0) {
            byte[] rawBytes = (byte[]) combined.get(0);
            int availableBytes = 4;
            byte[] buffer = new byte[4];
            // At most four bytes are copied from offset; when fewer remain, only those are copied
            // and the rest of buffer stays zero. Example: a 7-byte message with offset 5 leaves 2
            // bytes, so the last 16 flags stay false.
            int remaining = rawBytes.length - offset;
            if (remaining <= 4) {
                availableBytes = remaining;
            }
            System.arraycopy(rawBytes, offset, buffer, 0, availableBytes);
            // The four bytes are assembled big-endian as an int and widened to long; only
            // positions 0 to 31 are tested below. Example: bytes 0xBE 0x1F 0xA8 0x13 put 0xBE in
            // bits 24 to 31.
            bits = (buffer[0] & 0xFF) << 24
                    | (buffer[1] & 0xFF) << 16
                    | (buffer[2] & 0xFF) << 8
                    | (buffer[3] & 0xFF);
            // Flag i reads bit 31 − i, so the top bit of the first byte becomes flag 0. With a
            // first byte of 0xBE, flags 0 to 7 read true, false, true, true, true, true, true,
            // false.
            for (int i = 0; i < 32; i++) {
                bool = BitUtils.isSetLong(bits, 31 - i);
                result[i] = bool;
            }
        }
        return result;
    }

    /**
     * Assembles the full bitmap for one mode and selector into an array where index n is true when
     * PID n is supported; index 0 is never set and 256 is the highest index written. Without a
     * reply to the first request every entry stays false.
     */
    private final boolean[] readSupportedPidMap(int diagnosticArg, int selector) {
        boolean[] map = new boolean[257];
        // This probe's result only decides whether to continue; page 0 is requested again by
        // readSupportedPids.
        ObdResponse response = obdInterface.request(diagnosticArg, 0, selector);
        int count = response.getCount();
        ProtocolType protocol = response.getProtocol();
        if (count > 0) {
            boolean isCan = isCanProtocol(protocol);
            // Byte offset of the bitmap inside the response depends on protocol and mode
            int offset = 6;
            // CAN replies use offset 6 for modes 2 and 5 and 5 otherwise; other protocols use 6
            // for modes 2, 5, 6 and 9 and 5 otherwise. Example: mode 9 over CAN reads the bitmap
            // from byte 5, over another protocol from byte 6.
            if (isCan
                    ? diagnosticArg != 2 && diagnosticArg != 5
                    : diagnosticArg != 2 && diagnosticArg != 9 && diagnosticArg != 5 && diagnosticArg != 6) {
                offset = 5;
            }
            // Page flag i describes PID base + 1 + i, so page 0 is copied to indexes 1 to 32.
            boolean[] page = readSupportedPids(diagnosticArg, 0, selector, offset);
            System.arraycopy(page, 0, map, 1, page.length);
            // Each next page is fetched only when the last flag of the previous one, PID 32, 64
            // and so on, is set, so the chain stops at the first page that does not announce a
            // successor. With map[32] set and map[64] clear, exactly three requests go out: the
            // probe, page 0 and page 32.
            if (map[32]) {
                page = readSupportedPids(diagnosticArg, 32, selector, offset);
                System.arraycopy(page, 0, map, 33, page.length);
                if (map[64]) {
                    page = readSupportedPids(diagnosticArg, 64, selector, offset);
                    System.arraycopy(page, 0, map, 65, page.length);
                    if (map[96]) {
                        page = readSupportedPids(diagnosticArg, 96, selector, offset);
                        System.arraycopy(page, 0, map, 97, page.length);
                        if (map[128]) {
                            page = readSupportedPids(diagnosticArg, 128, selector, offset);
                            System.arraycopy(page, 0, map, 129, page.length);
                            if (map[160]) {
                                page = readSupportedPids(diagnosticArg, 160, selector, offset);
                                System.arraycopy(page, 0, map, 161, page.length);
                                if (map[192]) {
                                    page = readSupportedPids(diagnosticArg, 192, selector, offset);
                                    System.arraycopy(page, 0, map, 193, page.length);
                                    if (map[224]) {
                                        page = readSupportedPids(diagnosticArg, 224, selector, offset);
                                        System.arraycopy(page, 0, map, 225, page.length);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return map;
    }

    /**
     * Counts the mode 1 PIDs marked supported, leaving out the page PIDs 32, 64, ... 224.
     */
    private final int countSupportedPids() {
        boolean[] supportedMap = readSupportedPidMap(1, 0);
        int length = supportedMap.length;
        int result = 0;
        // Example: a map with PIDs 1, 3, 4, 5 and 32 set counts 4. Index 0 is never set, so
        // starting at 0 adds nothing.
        for (int pid = 0; pid < length; pid++) {
            // Exclude helper PIDs
            if (supportedMap[pid] && !CollectionsKt.listOf(new Integer[]{32, 64, 96, 128, 160, 192, 224}).contains(pid)) {
                result++;
            }
        }
        return result;
    }

    /**
     * Returns true only for the four CAN enum values; every other protocol value gives false. A
     * null protocol makes the switch throw a NullPointerException.
     */
    private final boolean isCanProtocol(ProtocolType protocol) {
        switch (protocol) {
            case CAN11500:
            case CAN29500:
            case CAN11250:
            case CAN29250:
                return true;
            default:
                return false;
        }
    }

    /**
     * Runs the live-data read in a task given the callback and the list to refresh; no request is
     * made here directly.
     */
    public final void readLiveData(LiveDataCallback cb, SeriesList liveDataList) {
        readLiveDataTask = new ReadLiveDataTask(cb, liveDataList);
        readLiveDataTask.execute(new Void[0]);
    }

    /**
     * readDtcCodes, readPermanentDtcs and the other callback-taking readers below each construct a
     * new task bound to this reader and call execute on it; none of them sends a request directly.
     */
    public final void readDtcCodes(DtcCallback cb) {
        new DtcCodesTask(this, cb).execute(new Void[0]);
    }

    /**
     * readFreezeFrame and readSensorData both start a DrainTask with the given listener; only
     * readSensorData logs first.
     */
    public final void readFreezeFrame(ReadListener cb) {
        new DrainTask(this, cb).execute(new Void[0]);
    }

    public final void readPermanentDtcs(PermanentDtcCallback cb) {
        new PermanentDtcTask(this, cb).execute(new Void[0]);
    }

    /**
     * readObdStatus, readReadiness and readMonitorStatus log the same ObdStatusRead message before
     * starting their tasks.
     */
    public final void readObdStatus(ObdStatusCallback cb) {
        Logger2.log(protocolName, "ObdStatusRead");
        new ObdStatusTask(this, cb).execute(new Void[0]);
    }

    public final void readReadiness(ReadinessCallback cb) {
        Logger2.log(protocolName, "ObdStatusRead");
        new ReadinessTask(this, cb).execute(new Void[0]);
    }

    public final void readMonitorStatus(MonitorCallback cb) {
        Logger2.log(protocolName, "ObdStatusRead");
        new MonitorStatusTask(this, cb).execute(new Void[0]);
    }

    public final void readVehicleInfo(VehicleInfoCallback cb) {
        Logger2.log(protocolName, "VehicleInfoRead");
        new VehicleInfoTask(this, cb).execute(new Void[0]);
    }

    /**
     * Replaces the cache outright; passing an empty list makes the next filterSensorsBySource
     * rebuild from mode 1.
     */
    public final void setCachedSensors(SeriesList sensors) {
        cachedSensors = sensors;
    }

    /**
     * Must be called before any request path; the dispatcher is used for every request and for the
     * protocol lookups in readMode6Results and readMonitorTests.
     */
    public final void setObdInterface(MessageDispatcher dispatcher) {
        obdInterface = dispatcher;
    }

    public final void setUnitSystem(UnitSystem value) {
        unitSystem = value;
    }

    /**
     * Cancels only the most recent live-data task and does nothing if readLiveData was never
     * called; false is passed as cancel's argument.
     */
    public final void cancelLiveDataRead() {
        if (readLiveDataTask != null) {
            readLiveDataTask.cancel(false);
        }
    }

    /**
     * Empties the cache and rebuilds sensorItems from the mode 1 bitmap, sending the requests
     * synchronously; clear acts on whichever list the cache refers to, including one handed in
     * through setCachedSensors, and the cache is refilled only on the next filterSensorsBySource
     * call.
     */
    public final void resetSensorItems() {
        cachedSensors.clear();
        sensorItems = buildSensorList(1, 0);
    }

    /**
     * Starts a SensorDataTask bound to this reader; it takes no callback.
     */
    public final void refreshSensors() {
        new SensorDataTask(this).execute(new Void[0]);
    }

    /**
     * Sends the mode 4 request and reports success as the absence of an error flag on the
     * response; no payload is examined.
     */
    public final boolean clearTroubleCodes() {
        ObdResponse response = obdInterface.requestMode(4);
        return !response.isError();
    }

    public final void readSensorData(ReadListener cb) {
        Logger2.log(protocolName, "ObdStatusRead");
        new DrainTask(this, cb).execute(new Void[0]);
    }

    /**
     * Builds a fresh mode 2 list on each call; nothing is cached.
     */
    public final SeriesList getSensorItemsDefault() {
        return buildSensorList(2, 0);
    }

    /**
     * Builds the menu from createMenuItems, giving each parent the SAE J1979 entries from the
     * cache; the first call may trigger the mode 1 build. The source filter runs once per parent.
     */
    public final MenuModel getMenu() {
        MenuModel menu = new MenuModel();
        ArrayList menuItems = createMenuItems();
        Iterator iterator = menuItems.iterator();
        while (iterator.hasNext()) {
            MenuItem2 parent = (MenuItem2) iterator.next();
            SensorSource sensorSource = SensorSource.SAEJ1979;
            SeriesList sensorList = filterSensorsBySource(sensorSource);
            parent.getChildren().addAll(sensorList);
            menu.addItem(parent);
        }
        return menu;
    }

    /**
     * Walks every PID of the mode 6 bitmap and gathers one group per monitor ID that returns test
     * records. The CAN flag comes from the dispatcher's protocol, not from any reply.
     */
    public final SupportedPidResult readMode6Results() {
        boolean[] supported = readSupportedPidMap(6, 0);
        SupportedPidResult result = new SupportedPidResult();
        ProtocolType protocolType = obdInterface.getProtocol();
        boolean canProtocol = isCanProtocol(protocolType);
        result.setCanProtocol(canProtocol);
        int length = supported.length;
        for (int pid = 0; pid < length; pid++) {
            boolean isSupported = supported[pid];
            PidGroup pidGrp = new PidGroup(0, 0, null, 7, null);
            // Page PIDs listed in supportedPids and unsupported IDs are skipped before any test
            // request is sent.
            if (supportedPids.contains(pid) || !isSupported) {
                continue;
            }
            ArrayList readResults = readPidTestResults(pid);
            pidGrp.setPid(pid);
            pidGrp.setTitle(ObdDecoder.INSTANCE.getMonitorIdText(pid));
            // IDs whose records all failed the length checks give an empty list and are left out
            // of the groups.
            if (!readResults.isEmpty()) {
                pidGrp.setItems(readResults);
                result.getGroups().add(pidGrp);
            }
        }
        return result;
    }

    /**
     * Reads the location list, then runs the mode 5 read for every entry, including absent ones
     * and the lone not-available entry, before attaching the results. Each of those calls sends
     * its own bitmap requests.
     */
    public final MonitorSummary readMonitorTests() {
        MonitorSummary summary = new MonitorSummary();
        ArrayList<O2SensorInfo> sensorLocations = readO2SensorLocations();
        Iterator iterator = sensorLocations.iterator();
        while (iterator.hasNext()) {
            O2SensorInfo sensorInfo = (O2SensorInfo) iterator.next();
            // The location's getBitIndex value becomes the selector for the mode 5 requests.
            ArrayList monitorValues = readMonitorValues(sensorInfo.getBitIndex());
            sensorInfo.setMonitorValues(monitorValues);
        }
        // The CAN flag again comes from the dispatcher's protocol.
        ProtocolType protocol = obdInterface.getProtocol();
        boolean canProtocol = isCanProtocol(protocol);
        summary.setCanProtocol(canProtocol);
        summary.getTests().addAll(sensorLocations);
        return summary;
    }

    /**
     * Returns the data bytes of the first reply for a given mode, PID and selector as unsigned
     * ints, or an empty array when nothing answers.
     */
    public final int[] readDataBytes(int diagnosticArg, int pidArg, int selector) {
        ObdResponse response = obdInterface.request(diagnosticArg, pidArg, selector);
        int count = response.getCount();
        ProtocolType protocolType = response.getProtocol();
        ArrayList responses = response.getResponses();
        ArrayList frames = response.getFrames();
        if (count > 0) {
            if (isCanProtocol(protocolType)) {
                // CAN mode 1 takes byte 2 minus 2 bytes starting at index 5. Example: byte 2 = 4
                // returns the two bytes at indexes 5 and 6.
                if (diagnosticArg == 1) {
                    int[] data = new int[((byte[]) frames.get(0))[2] - 2];
                    int i = 0;
                    int length = data.length;
                    while (i < length) {
                        data[i] = ((byte[]) frames.get(0))[i + 5] & 0xFF;
                        i++;
                    }
                    return data;
                }
                // Other CAN modes start one byte later and take one byte fewer: byte 2 = 5 returns
                // the bytes at 6 and 7.
                int[] data = new int[((byte[]) frames.get(0))[2] - 3];
                int i = 0;
                int length = data.length;
                while (i < length) {
                    data[i] = ((byte[]) frames.get(0))[i + 6] & 0xFF;
                    i++;
                }
                return data;
            }
            // Non-CAN lengths come from the message length: mode 1 drops 5 leading bytes and 1
            // trailing byte, so an 8-byte message yields indexes 5 and 6.
            if (diagnosticArg == 1) {
                int[] data = new int[((byte[]) responses.get(0)).length - 6];
                int i = 0;
                int length = data.length;
                while (i < length) {
                    data[i] = ((byte[]) responses.get(0))[i + 5] & 0xFF;
                    i++;
                }
                return data;
            }
            // Other non-CAN modes drop 6 leading bytes and 1 trailing byte; a 9-byte message
            // yields indexes 6 and 7.
            int[] data = new int[((byte[]) responses.get(0)).length - 7];
            int i = 0;
            int length = data.length;
            while (i < length) {
                data[i] = ((byte[]) responses.get(0))[i + 6] & 0xFF;
                i++;
            }
            return data;
        }
        int[] data = new int[0];
        return data;
    }

    /**
     * Returns the list itself, not a copy, so callers hold the list that the next resetSensorItems
     * replaces.
     */
    public final SeriesList getSensorItems() {
        return sensorItems;
    }

    /**
     * Decodes mode 1 PID 1: MIL state, stored DTC count, and support and completion for three
     * continuous and eight non-continuous monitors. Without a reply both test lists stay empty,
     * MIL is off and the count is 0.
     */
    public final ReadinessStatus readReadinessStatus() {
        ReadinessStatus result = new ReadinessStatus(0, false, null, null, 15, null);
        ObdResponse response = obdInterface.request(1, 1);
        int count = response.getCount();
        ProtocolType protocolType = response.getProtocol();
        ArrayList responses = response.getResponses();
        ArrayList frames = response.getFrames();
        if (count > 0) {
            byte[] message;
            // CAN takes the first frame, other protocols the first message; both are then read at
            // the same byte positions.
            if (isCanProtocol(protocolType)) {
                message = (byte[]) frames.get(0);
            } else {
                message = (byte[]) responses.get(0);
            }
            // Byte 5 carries MIL and count, byte 6 the continuous monitors, byte 7 non-continuous
            // support and byte 8 non-continuous completion.
            int dtcStatus = message[5] & 0xFF;
            int continuousBits = message[6] & 0xFF;
            int third = message[7] & 0xFF;
            int fourth = message[8] & 0xFF;

            // Bit 7 of the status byte is the MIL lamp
            boolean milOn = BitUtils.isSet(dtcStatus, 7);
            result.setMilOn(milOn);

            // misfire

            ReadinessTest rt = new ReadinessTest(0, 0, false, false, 15, null);
            rt.setTitle(ResourceIds.tx_J1979_Readiness_Misfire);
            // Continuous tests pair support bit n with an incomplete bit n + 4 in the same byte:
            // misfire uses bits 0 and 4, fuel system 1 and 5, comprehensive component 2 and 6. A
            // set incomplete bit means not complete. Example: 0x17 marks all three supported and
            // misfire incomplete.
            rt.setSupported(BitUtils.isSet(continuousBits, 0));
            if (rt.isSupported()) {
                rt.setComplete(!BitUtils.isSet(continuousBits, 4));
                if (rt.isComplete()) {
                    rt.setStatus(ResourceIds.tx_J1979_Readiness_Complete);
                } else {
                    rt.setStatus(ResourceIds.tx_J1979_Readiness_Not_Complete);
                }
            } else {
                // Unsupported tests are also marked not complete, so the complete flag alone never
                // counts a missing test as done.
                rt.setComplete(false);
                rt.setStatus(ResourceIds.tx_J1979_Readiness_Not_Supported);
            }
            result.getContinuousTests().add(rt);

            // fuel system

            ReadinessTest rt2 = new ReadinessTest(0, 0, false, false, 15, null);
            rt2.setTitle(ResourceIds.tx_J1979_Readiness_Fuel_System);
            rt2.setSupported(BitUtils.isSet(continuousBits, 1));
            if (rt2.isSupported()) {
                rt2.setComplete(!BitUtils.isSet(continuousBits, 5));
                if (rt2.isComplete()) {
                    rt2.setStatus(ResourceIds.tx_J1979_Readiness_Complete);
                } else {
                    rt2.setStatus(ResourceIds.tx_J1979_Readiness_Not_Complete);
                }
            } else {
                rt2.setComplete(false);
                rt2.setStatus(ResourceIds.tx_J1979_Readiness_Not_Supported);
            }
            result.getContinuousTests().add(rt2);

            // comprehensive component

            ReadinessTest rt3 = new ReadinessTest(0, 0, false, false, 15, null);
            rt3.setTitle(ResourceIds.tx_J1979_Readiness_Comprehensive_Component);
            rt3.setSupported(BitUtils.isSet(continuousBits, 2));
            if (rt3.isSupported()) {
                rt3.setComplete(!BitUtils.isSet(continuousBits, 6));
                if (rt3.isComplete()) {
                    rt3.setStatus(ResourceIds.tx_J1979_Readiness_Complete);
                } else {
                    rt3.setStatus(ResourceIds.tx_J1979_Readiness_Not_Complete);
                }
            } else {
                rt3.setComplete(false);
                rt3.setStatus(ResourceIds.tx_J1979_Readiness_Not_Supported);
            }
            result.getContinuousTests().add(rt3);

            // catalyst

            ReadinessTest rt4 = new ReadinessTest(0, 0, false, false, 15, null);
            rt4.setTitle(ResourceIds.tx_J1979_Readiness_Catalyst);
            // Non-continuous tests read support from byte 7 and incomplete flags from byte 8 at
            // the same bit, bit 0 for catalyst through bit 7 for EGR. Example: byte 7 = 0x05 and
            // byte 8 = 0x04 give catalyst supported and complete, evaporative system supported but
            // not complete, the rest not supported.
            rt4.setSupported(BitUtils.isSet(third, 0));
            if (rt4.isSupported()) {
                rt4.setComplete(!BitUtils.isSet(fourth, 0));
                if (rt4.isComplete()) {
                    rt4.setStatus(ResourceIds.tx_J1979_Readiness_Complete);
                } else {
                    rt4.setStatus(ResourceIds.tx_J1979_Readiness_Not_Complete);
                }
            } else {
                rt4.setComplete(false);
                rt4.setStatus(ResourceIds.tx_J1979_Readiness_Not_Supported);
            }
            // Lists keep the order of addition: three continuous tests, then eight non-continuous
            // ones.
            result.getNonContinuousTests().add(rt4);

            // heated catalyst

            ReadinessTest rt5 = new ReadinessTest(0, 0, false, false, 15, null);
            rt5.setTitle(ResourceIds.tx_J1979_Readiness_Heated_Catalyst);
            rt5.setSupported(BitUtils.isSet(third, 1));
            if (rt5.isSupported()) {
                rt5.setComplete(!BitUtils.isSet(fourth, 1));
                if (rt5.isComplete()) {
                    rt5.setStatus(ResourceIds.tx_J1979_Readiness_Complete);
                } else {
                    rt5.setStatus(ResourceIds.tx_J1979_Readiness_Not_Complete);
                }
            } else {
                rt5.setComplete(false);
                rt5.setStatus(ResourceIds.tx_J1979_Readiness_Not_Supported);
            }
            result.getNonContinuousTests().add(rt5);

            // evaporative system

            ReadinessTest rt6 = new ReadinessTest(0, 0, false, false, 15, null);
            rt6.setTitle(ResourceIds.tx_J1979_Readiness_Evaporative_System);
            rt6.setSupported(BitUtils.isSet(third, 2));
            if (rt6.isSupported()) {
                rt6.setComplete(!BitUtils.isSet(fourth, 2));
                if (rt6.isComplete()) {
                    rt6.setStatus(ResourceIds.tx_J1979_Readiness_Complete);
                } else {
                    rt6.setStatus(ResourceIds.tx_J1979_Readiness_Not_Complete);
                }
            } else {
                rt6.setComplete(false);
                rt6.setStatus(ResourceIds.tx_J1979_Readiness_Not_Supported);
            }
            result.getNonContinuousTests().add(rt6);

            // secondary air system

            ReadinessTest rt7 = new ReadinessTest(0, 0, false, false, 15, null);
            rt7.setTitle(ResourceIds.tx_J1979_Readiness_Secondary_Air_System);
            rt7.setSupported(BitUtils.isSet(third, 3));
            if (rt7.isSupported()) {
                rt7.setComplete(!BitUtils.isSet(fourth, 3));
                if (rt7.isComplete()) {
                    rt7.setStatus(ResourceIds.tx_J1979_Readiness_Complete);
                } else {
                    rt7.setStatus(ResourceIds.tx_J1979_Readiness_Not_Complete);
                }
            } else {
                rt7.setComplete(false);
                rt7.setStatus(ResourceIds.tx_J1979_Readiness_Not_Supported);
            }
            result.getNonContinuousTests().add(rt7);

            // gasoline particulate filter

            ReadinessTest rt8 = new ReadinessTest(0, 0, false, false, 15, null);
            rt8.setTitle(ResourceIds.tx_J1979_Readiness_Gasoline_Particulate_Filter);
            rt8.setSupported(BitUtils.isSet(third, 4));
            if (rt8.isSupported()) {
                rt8.setComplete(!BitUtils.isSet(fourth, 4));
                if (rt8.isComplete()) {
                    rt8.setStatus(ResourceIds.tx_J1979_Readiness_Complete);
                } else {
                    rt8.setStatus(ResourceIds.tx_J1979_Readiness_Not_Complete);
                }
            } else {
                rt8.setComplete(false);
                rt8.setStatus(ResourceIds.tx_J1979_Readiness_Not_Supported);
            }
            result.getNonContinuousTests().add(rt8);

            // oxygen sensor

            ReadinessTest rt9 = new ReadinessTest(0, 0, false, false, 15, null);
            rt9.setTitle(ResourceIds.tx_J1979_Readiness_Oxygen_Sensor);
            rt9.setSupported(BitUtils.isSet(third, 5));
            if (rt9.isSupported()) {
                rt9.setComplete(!BitUtils.isSet(fourth, 5));
                if (rt9.isComplete()) {
                    rt9.setStatus(ResourceIds.tx_J1979_Readiness_Complete);
                } else {
                    rt9.setStatus(ResourceIds.tx_J1979_Readiness_Not_Complete);
                }
            } else {
                rt9.setComplete(false);
                rt9.setStatus(ResourceIds.tx_J1979_Readiness_Not_Supported);
            }
            result.getNonContinuousTests().add(rt9);

            // oxygen sensor heater

            ReadinessTest rt10 = new ReadinessTest(0, 0, false, false, 15, null);
            rt10.setTitle(ResourceIds.tx_J1979_Readiness_Oxygen_Sensor_Heater);
            rt10.setSupported(BitUtils.isSet(third, 6));
            if (rt10.isSupported()) {
                rt10.setComplete(!BitUtils.isSet(fourth, 6));
                if (rt10.isComplete()) {
                    rt10.setStatus(ResourceIds.tx_J1979_Readiness_Complete);
                } else {
                    rt10.setStatus(ResourceIds.tx_J1979_Readiness_Not_Complete);
                }
            } else {
                rt10.setComplete(false);
                rt10.setStatus(ResourceIds.tx_J1979_Readiness_Not_Supported);
            }
            result.getNonContinuousTests().add(rt10);

            // EGR system

            ReadinessTest rt11 = new ReadinessTest(0, 0, false, false, 15, null);
            rt11.setTitle(ResourceIds.tx_J1979_Readiness_EGR_System);
            rt11.setSupported(BitUtils.isSet(third, 7));
            if (rt11.isSupported()) {
                rt11.setComplete(!BitUtils.isSet(fourth, 7));
                if (rt11.isComplete()) {
                    rt11.setStatus(ResourceIds.tx_J1979_Readiness_Complete);
                } else {
                    rt11.setStatus(ResourceIds.tx_J1979_Readiness_Not_Complete);
                }
            } else {
                rt11.setComplete(false);
                rt11.setStatus(ResourceIds.tx_J1979_Readiness_Not_Supported);
            }
            result.getNonContinuousTests().add(rt11);
            // Example: 0x83 sets MIL on and leaves 3 after subtracting 128; 0x03 leaves 3 with MIL
            // off; 0 takes the last branch and stores 0.
            if (dtcStatus != 0) {
                if (BitUtils.isSet(dtcStatus, 7)) {
                    // Strip the MIL bit to get the DTC count
                    int dtcCountOn = dtcStatus - 128;
                    result.setDtcCount(dtcCountOn);
                } else {
                    result.setDtcCount(dtcStatus);
                }
            } else {
                result.setDtcCount(0);
            }
        } else {
            result.setMilOn(false);
            result.setDtcCount(0);
        }
        return result;
    }

    /**
     * Combines vehicle information, readiness and the supported PID count into one summary; it
     * runs the mode 9 reads, the PID 1 read and a full mode 1 bitmap read in that order, all
     * synchronously.
     */
    public final EmissionsSummary readSummary() {
        boolean continuousAvailable;
        boolean nonContinuousAvailable;
        boolean isContinuousFinished;
        boolean isNonContinuousFinished;
        VehicleInfo vehicleInfo = readVehicleInfoData();
        ReadinessStatus readinessStatus = readReadinessStatus();
        EmissionsSummary result = new EmissionsSummary(0, 0, 0, false, 0, 0, 0, 0, null, 0, 1023, null);
        int pidCount = countSupportedPids();
        result.setSupportedPidCount(pidCount);
        result.setVehicleInfo(vehicleInfo);
        result.setMilOn(readinessStatus.isMilOn());
        result.setDtcCount(readinessStatus.getDtcCount());
        // The three test counters are always reported as 0 here.
        result.setTestCountA(0);
        result.setTestCountB(0);
        result.setTestCountC(0);
        // An empty continuous list means the PID 1 read got no reply, and then the non-continuous
        // list is empty too, so all counts are 0.
        if (readinessStatus.getContinuousTests().isEmpty()) {
            result.setCompleteCount(0);
            result.setIncompleteCount(0);
            result.setNotSupportedCount(0);
        } else {
            int completeCount = 0;
            int incompleteCount = 0;
            int notSupportedCount = 0;
            // Every test lands in exactly one of the three counters, so with a reply the counts
            // add up to 11. Example: 2 complete and 1 unsupported continuous test, plus 3
            // complete, 1 incomplete and 4 unsupported non-continuous ones, give 5, 1 and 5.
            Iterator continuousIterator = readinessStatus.getContinuousTests().iterator();
            while (continuousIterator.hasNext()) {
                ReadinessTest continuousTest = (ReadinessTest) continuousIterator.next();
                continuousAvailable = continuousTest.isSupported();
                isContinuousFinished = continuousTest.isComplete();
                if (continuousAvailable) {
                    if (isContinuousFinished) {
                        completeCount++;
                    } else {
                        incompleteCount++;
                    }
                } else {
                    notSupportedCount++;
                }
            }
            Iterator nonContinuousIterator = readinessStatus.getNonContinuousTests().iterator();
            while (nonContinuousIterator.hasNext()) {
                ReadinessTest nonContinuousTest = (ReadinessTest) nonContinuousIterator.next();
                nonContinuousAvailable = nonContinuousTest.isSupported();
                isNonContinuousFinished = nonContinuousTest.isComplete();
                if (nonContinuousAvailable) {
                    if (isNonContinuousFinished) {
                        completeCount++;
                    } else {
                        incompleteCount++;
                    }
                } else {
                    notSupportedCount++;
                }
            }
            result.setCompleteCount(completeCount);
            result.setIncompleteCount(incompleteCount);
            result.setNotSupportedCount(notSupportedCount);
        }
        return result;
    }

    /**
     * Reads trouble codes answered to the given mode request and turns each non-zero two-byte pair
     * into a DtcCode, keeping reply order.
     */
    public final ArrayList readDtcs(int diagnosticArg) {
        ArrayList codes = new ArrayList();
        ObdResponse response = obdInterface.requestMode(diagnosticArg);
        int count = response.getCount();
        ProtocolType protocolType = response.getProtocol();
        ArrayList responses = response.getResponses();
        ArrayList frames = response.getFrames();
        if (count > 0) {
            if (isCanProtocol(protocolType)) {
                int frameIndex = 0;
                do {
                    // In a CAN frame, pairs start at index 5 and run while the index stays below
                    // byte 2 plus 2. Example: byte 2 = 7 gives a limit of 9, so pairs sit at 5–6
                    // and 7–8.
                    int length = (((byte[]) frames.get(frameIndex))[2] & 0xFF) + 2;
                    for (int dtcIndex = 5; dtcIndex < length; dtcIndex += 2) {
                        int dtcCode = ((((byte[]) frames.get(frameIndex))[dtcIndex] & 0xFF) << 8) |
                                (((byte[]) frames.get(frameIndex))[dtcIndex + 1] & 0xFF);
                        // All-zero pairs produce no code.
                        if (dtcCode != 0) {
                            DtcCode dtc = createDtcCode(dtcCode);
                            codes.add(dtc);
                        }
                    }
                } while (++frameIndex < count);
            } else {
                // Each non-CAN message carries up to three DTCs
                for (int frameIndex = 0; frameIndex < count; frameIndex++) {
                    for (int dtcIndex = 0; dtcIndex < 3; dtcIndex++) {
                        int dtcBase = dtcIndex * 2;
                        // A pair is read only while dtcBase + 5 is below the message length minus
                        // 1, with pairs at bytes 4–5, 6–7 and 8–9. Example: an 11-byte message
                        // passes all three checks, a 10-byte message only the first two.
                        if (dtcBase + 5 < ((byte[]) responses.get(frameIndex)).length - 1) {
                            int dtcCode = ((((byte[]) responses.get(frameIndex))[dtcBase + 4] & 0xFF) << 8) |
                                    (((byte[]) responses.get(frameIndex))[dtcBase + 5] & 0xFF);
                            if (dtcCode != 0) {
                                DtcCode dtc = createDtcCode(dtcCode);
                                codes.add(dtc);
                            }
                        }
                    }
                }
            }
        }
        return codes;
    }

    /**
     * Gathers VIN, calibration IDs, calibration verification numbers and ECU name from mode 9,
     * sending each request only when its PID is in the mode 9 bitmap. Each item is decoded
     * differently for CAN and other protocols.
     */
    public final VehicleInfo readVehicleInfoData() {
        VehicleInfo info = new VehicleInfo();
        boolean[] supported = readSupportedPidMap(9, 0);
        if (supported[2]) {
            ObdResponse response = obdInterface.request(9, 2);
            if (response.getCount() > 0) {
                boolean isCan = isCanProtocol(response.getProtocol());
                // A CAN VIN is read from the first frame only, starting at byte 6, after checking
                // the response and PID bytes.
                if (isCan) {
                    byte[] vinframe = (byte[]) response.getFrames().get(0);
                    // 73 (0x49) is the positive response to mode 09
                    if ((vinframe[3] & 0xFF) == 73 && (vinframe[4] & 0xFF) == 2) {
                        byte[] vin = ByteStrings.slice(vinframe, 6, vinframe.length - 6);
                        String vinStr = ByteStrings.decodeTextAlt(vin);
                        info.setVin(vinStr);
                    }
                } else if ((((byte[]) response.getResponses().get(0))[4] & 0xFF) == 2
                        && response.getCount() >= 5) {
                    // Non-CAN VINs need at least five messages and read bytes 6 to 9 of the first
                    // five, 20 characters at most, in message order. Byte 255 appends an asterisk
                    // and other non-zero bytes are appended as characters; a zero byte contributes
                    // no character of its own.
                    for (int i = 0; i < 5; i++) {
                        for (int j = 6; j < 10; j++) {
                            if ((((byte[]) response.getResponses().get(i))[j] & 0xFF) == 0) {
                                info.setVin("" + info.getVin());
                            } else if ((((byte[]) response.getResponses().get(i))[j] & 0xFF) == 255) {
                                info.setVin(info.getVin() + "*");
                            } else {
                                info.setVin(info.getVin() + (char) ((byte[]) response.getResponses().get(i))[j]);
                            }
                        }
                    }
                }
            }
        }
        if (supported[4]) {
            ObdResponse response = obdInterface.request(9, 4);
            if (response.getCount() > 0) {
                boolean isCan = isCanProtocol(response.getProtocol());
                if (isCan) {
                    byte[] frame = (byte[]) response.getFrames().get(0);
                    if ((frame[3] & 0xFF) == 73 && (frame[4] & 0xFF) == 4) {
                        byte[] calSlice = ByteStrings.slice(frame, 6, frame.length - 6);
                        String calStr = ByteStrings.decodeText(calSlice);
                        info.getCalibrationIds().add(calStr);
                    }
                } else if ((((byte[]) response.getResponses().get(0))[4] & 0xFF) == 4) {
                    // Each calibration ID spans four messages
                    int numberOfCals = response.getCount() / 4;
                    // Example: 8 messages give two IDs from messages 0–3 and 4–7; 6 messages give
                    // one, and the last two are not read.
                    for (int k = 0; k < numberOfCals; k++) {
                        StringBuilder calBuilder = new StringBuilder();
                        for (int part = 0; part < 4; part++) {
                            for (int l = 6; l < 10; l++) {
                                int index = k * 4 + part;
                                // Only bytes above 0 are kept; since Java bytes are signed, this
                                // drops both zero and values of 0x80 and up.
                                if (((byte[]) response.getResponses().get(index))[l] > 0) {
                                    calBuilder.append((char) ((byte[]) response.getResponses().get(index))[l]);
                                }
                            }
                        }
                        String calStr = calBuilder.toString();
                        info.getCalibrationIds().add(calStr);
                    }
                }
            }
        }
        if (supported[6]) {
            ObdResponse response = obdInterface.request(9, 6);
            if (response.getCount() > 0) {
                boolean isCan = isCanProtocol(response.getProtocol());
                if (isCan) {
                    // A first frame whose byte 3 is 127 makes the CAN branch add no CVN; otherwise
                    // each frame yields one hex string.
                    if (response.getCount() > 0
                            && (((byte[]) response.getFrames().get(0))[3] & 0xFF) != 127) {
                        int msgCount = response.getCount();
                        for (int k = 0; k < msgCount; k++) {
                            StringBuilder cvnBuilder = new StringBuilder();
                            // Bytes 6 up to byte 2 plus 2 are turned into hex. Example: byte 2 = 7
                            // gives a bound of 10, so bytes 6 to 9 become eight hex digits such as
                            // 1A2B3C4D.
                            int bytes = (((byte[]) response.getFrames().get(k))[2] & 0xFF) + 3;
                            for (int j = 6; j < bytes; j++) {
                                // Locale.ROOT keeps the hex digits independent of the device
                                // language.
                                String cvnByte = String.format(Locale.ROOT, "%02x", ((byte[]) response.getFrames().get(k))[j] & 0xFF);
                                String cvnByteU = cvnByte.toUpperCase(Locale.ROOT);
                                cvnBuilder.append(cvnByteU);
                            }
                            String cvn = cvnBuilder.toString();
                            info.getCvns().add(cvn);
                        }
                    }
                } else if ((((byte[]) response.getResponses().get(0))[4] & 0xFF) == 6) {
                    // Non-CAN: each message carries a 4-byte CVN
                    int msgCount = response.getCount();
                    for (int k = 0; k < msgCount; k++) {
                        StringBuilder cvnBuilder = new StringBuilder();
                        // Each non-CAN message gives one CVN from bytes 6 to 9, two uppercase hex
                        // digits per byte.
                        for (int j = 6; j < 10; j++) {
                            String cvnByte = String.format(Locale.ROOT, "%02x", ((byte[]) response.getResponses().get(k))[j] & 0xFF);
                            String cvnByteU = cvnByte.toUpperCase(Locale.ROOT);
                            cvnBuilder.append(cvnByteU);
                        }
                        String cvn = cvnBuilder.toString();
                        info.getCvns().add(cvn);
                    }
                }
            }
        }
        if (supported[10]) {
            ObdResponse response = obdInterface.request(9, 10);
            // The ECU name is read only over CAN; other protocols leave it unset.
            if (response.getCount() > 0 && isCanProtocol(response.getProtocol())) {
                byte[] frame = (byte[]) response.getFrames().get(0);
                if ((frame[3] & 0xFF) == 73 && (frame[4] & 0xFF) == 10) {
                    byte[] ecu = ByteStrings.slice(frame, 6, frame.length - 6);
                    String ecuStr = ByteStrings.decodeText(ecu);
                    info.setEcuName(ecuStr);
                }
            }
        }
        // Items whose PID is unsupported or unanswered keep the VehicleInfo defaults.
        return info;
    }

    /**
     * Logs, then creates a SettingsLoadTask with this reader and the callback and executes it.
     */
    public final void readTroubleCodes(ReportCallback cb) {
        Logger2.log(protocolName, "ObdStatusRead");
        new SettingsLoadTask(this, cb).execute(new Void[0]);
    }
}
