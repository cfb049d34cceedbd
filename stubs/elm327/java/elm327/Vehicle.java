/*
 * DEVICE STAND-IN (not app code): the car behind the ELM327 stand-in (Elm327StandIn). Reads a
 * vehicle file (stubs/elm327/vehicle.properties) and answers OBD requests (SAE J1979 modes 01-0A)
 * with the data bytes each control unit sends, computed from the file; mode 04 clears the codes.
 */
package elm327;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.TreeSet;

public final class Vehicle {
    /** Mode 01/02 PIDs given as physical values: byte count, scale and offset per field (J1979 Appendix B). */
    private static final String[] SCALES = {
            "04 1:100/255", "05 1:1:-40", "06-09 1:100/128:-100", "0A 1:3", "0B 1:1", "0C 2:0.25", "0D 1:1",
            "0E 1:0.5:-64", "0F 1:1:-40", "10 2:0.01", "11 1:100/255", "14-1B 1:0.005 1:100/128:-100",
            "1F 2:1", "21 2:1", "22 2:0.079", "23 2:10", "24-2B 2:2/65536 2:8/65536", "2C 1:100/255",
            "2D 1:100/128:-100", "2E-2F 1:100/255", "30 1:1", "31 2:1", "33 1:1", "3C-3F 2:0.1:-40",
            "42 2:0.001", "43 2:100/255", "44 2:2/65536", "45 1:100/255", "46 1:1:-40", "47-4C 1:100/255",
            "4D-4E 2:1", "52 1:100/255", "5A-5B 1:100/255", "5C 1:1:-40", "5E 2:0.05"};
    /** Mode 05 test ids: scale of value, minimum and maximum (volts or seconds per count). */
    private static final String[] O2_SCALES = {"01-04 0.005", "05-06 0.004", "07-08 0.005", "09-0A 0.04"};
    /** Readiness monitors of PID 01: the first three in byte B, the others in bytes C and D. */
    private static final List<String> MONITORS =
            List.of("MIS", "FUEL", "CCM", "CAT", "HCAT", "EVAP", "AIR", "AC", "O2S", "O2SH", "EGR");

    private final Properties global = new Properties();
    /** Per control unit (by its reply id, e.g. 0x7E8): its keys without the id. */
    private final TreeMap<Integer, Map<String, String>> ecus = new TreeMap<>();

    public static Vehicle load(Path file) throws IOException {
        Vehicle vehicle = new Vehicle();
        Properties all = new Properties();
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            all.load(reader);
        }
        for (String key : all.stringPropertyNames()) {
            String value = all.getProperty(key).trim();
            if (key.matches("[0-9A-Fa-f]{3}\\..+")) {
                vehicle.ecus.computeIfAbsent(Integer.parseInt(key.substring(0, 3), 16), k -> new TreeMap<>())
                        .put(key.substring(4).toUpperCase(Locale.ROOT), value);
            } else {
                vehicle.global.setProperty(key, value);
            }
        }
        return vehicle;
    }

    /** The adapter's identification (ATI). */
    public String adapter() {
        return global.getProperty("adapter", "ELM327 v1.5");
    }

    /** The battery voltage at the OBD socket. */
    public double voltage() {
        return Double.parseDouble(global.getProperty("voltage", "12.0"));
    }

    /** The reply data of each control unit that answers the request, by reply id. */
    public synchronized Map<Integer, byte[]> answer(byte[] request) {
        Map<Integer, byte[]> replies = new LinkedHashMap<>();
        for (Map.Entry<Integer, Map<String, String>> ecu : ecus.entrySet()) {
            byte[] data = answer(ecu.getValue(), request);
            if (data != null) replies.put(ecu.getKey(), data);
        }
        return replies;
    }

    private static byte[] answer(Map<String, String> ecu, byte[] request) {
        int mode = request[0] & 0xFF;
        int pid = request.length > 1 ? request[1] & 0xFF : 0;
        List<Integer> out = new ArrayList<>(List.of(mode + 0x40));
        switch (mode) {
            case 0x01:
            case 0x02: {
                String prefix = String.format("%02X.", mode);
                TreeSet<Integer> pids = ids(ecu, prefix);
                if (mode == 1) pids.add(1);
                else if (pids.isEmpty() || (request.length > 2 && request[2] != 0)) return null; // no freeze frame
                out.add(pid);
                if (mode == 2) out.add(0);
                if (pid % 0x20 == 0) return bitmap(out, pids, pid);
                if (mode == 1 && pid == 1) return bytes(out, monitorStatus(ecu));
                String value = ecu.get(prefix + hex(pid));
                if (value == null) return null;
                return bytes(out, mode == 2 && pid == 2 ? dtcs(value) : encode(pid, value));
            }
            case 0x03:
            case 0x07:
            case 0x0A: {
                List<Integer> codes = dtcs(ecu.getOrDefault(hex(mode), ""));
                out.add(codes.size() / 2);
                return bytes(out, codes);
            }
            case 0x04:
                clear(ecu);
                return bytes(out, List.of());
            case 0x05: {
                int sensor = request.length > 2 ? request[2] & 0xFF : 0;
                TreeSet<Integer> tids = new TreeSet<>();
                for (String key : ecu.keySet()) {
                    if (key.matches("05\\.[0-9A-F]{2}\\." + hex(sensor))) tids.add(Integer.parseInt(key.substring(3, 5), 16));
                }
                out.add(pid);
                out.add(sensor);
                if (pid % 0x20 == 0) return tids.isEmpty() ? null : bitmap(out, tids, pid);
                String value = ecu.get("05." + hex(pid) + "." + hex(sensor));
                if (value == null) return null;
                double scale = Double.parseDouble(scale(O2_SCALES, pid));
                for (String v : value.split("\\s+")) out.add(raw(Double.parseDouble(v), scale, 0, 1));
                return bytes(out, List.of());
            }
            case 0x06: {
                out.add(pid);
                if (pid % 0x20 == 0) {
                    TreeSet<Integer> mids = new TreeSet<>();
                    for (String key : ecu.keySet()) {
                        if (key.startsWith("06.")) mids.add(Integer.parseInt(key.substring(3, 5), 16));
                    }
                    return mids.isEmpty() ? null : bitmap(out, mids, pid);
                }
                // one record per test id: MID, TID, unit and scaling id, value, minimum, maximum
                boolean any = false;
                for (Map.Entry<String, String> e : ecu.entrySet()) {
                    if (!e.getKey().startsWith("06." + hex(pid) + ".")) continue;
                    if (any) out.add(pid);
                    any = true;
                    String[] f = e.getValue().split("\\s+");
                    out.add(Integer.parseInt(e.getKey().substring(6), 16));
                    out.add(Integer.parseInt(f[0], 16));
                    for (int i = 1; i < 4; i++) {
                        int v = Integer.parseInt(f[i]) & 0xFFFF;
                        out.add(v >> 8);
                        out.add(v & 0xFF);
                    }
                }
                return any ? bytes(out, List.of()) : null;
            }
            case 0x09: {
                out.add(pid);
                if (pid % 0x20 == 0) {
                    TreeSet<Integer> types = ids(ecu, "09.");
                    return types.isEmpty() ? null : bitmap(out, types, pid);
                }
                String value = ecu.get("09." + hex(pid));
                if (value == null) return null;
                String[] items = value.split(",");
                out.add(items.length); // number of data items
                for (String item : items) {
                    item = item.trim();
                    switch (pid) {
                        case 0x02: text(out, item, 17); break;  // VIN
                        case 0x04: text(out, item, 16); break;  // calibration id, filled with 00
                        case 0x0A: text(out, item, 20); break;  // ECU name, filled with 00
                        default: for (int b : hexBytes(item)) out.add(b); // CVN (06) and others as hex
                    }
                }
                return bytes(out, List.of());
            }
            default:
                return null;
        }
    }

    /** Mode 04: codes, freeze frame and MIL cleared, the monitors to run again, counters since clearing at 0. */
    private static void clear(Map<String, String> ecu) {
        ecu.keySet().removeIf(key -> key.equals("03") || key.equals("07") || key.startsWith("02."));
        ecu.put("MIL", "0");
        List<String> incomplete = new ArrayList<>();
        for (String monitor : ecu.getOrDefault("MONITORS", "").split("\\s+")) {
            if (MONITORS.indexOf(monitor) >= 3) incomplete.add(monitor);
        }
        ecu.put("INCOMPLETE", String.join(" ", incomplete));
        for (String pid : List.of("01.21", "01.30", "01.31", "01.4D", "01.4E")) ecu.replace(pid, "0");
    }

    /** PID 01: MIL and count of stored codes, then the monitors supported and not complete. */
    private static List<Integer> monitorStatus(Map<String, String> ecu) {
        int[] abcd = new int[4];
        abcd[0] = Math.min(dtcs(ecu.getOrDefault("03", "")).size() / 2, 127)
                | ("1".equals(ecu.get("MIL")) ? 0x80 : 0);
        List<String> incomplete = List.of(ecu.getOrDefault("INCOMPLETE", "").split("\\s+"));
        for (String monitor : ecu.getOrDefault("MONITORS", "").split("\\s+")) {
            int i = MONITORS.indexOf(monitor);
            if (i < 0) continue;
            boolean open = incomplete.contains(monitor);
            if (i < 3) abcd[1] |= (1 << i) | (open ? 0x10 << i : 0);
            else {
                abcd[2] |= 1 << (i - 3);
                abcd[3] |= open ? 1 << (i - 3) : 0;
            }
        }
        return List.of(abcd[0], abcd[1], abcd[2], abcd[3]);
    }

    /** The supported-id bitmap of the 32 ids after base; its last bit tells of higher ids. None when no id lies above base. */
    private static byte[] bitmap(List<Integer> out, TreeSet<Integer> ids, int base) {
        if (ids.higher(base) == null) return null;
        long bits = 0;
        for (int id : ids.subSet(base + 1, base + 33)) bits |= 1L << (32 - (id - base));
        if (ids.higher(base + 32) != null) bits |= 1;
        for (int shift = 24; shift >= 0; shift -= 8) out.add((int) (bits >> shift) & 0xFF);
        return bytes(out, List.of());
    }

    private static TreeSet<Integer> ids(Map<String, String> ecu, String prefix) {
        TreeSet<Integer> ids = new TreeSet<>();
        for (String key : ecu.keySet()) {
            if (key.startsWith(prefix) && key.length() == prefix.length() + 2) {
                ids.add(Integer.parseInt(key.substring(prefix.length()), 16));
            }
        }
        return ids;
    }

    /** A PID's data bytes: physical values scaled as SCALES says, else the value is hex. */
    private static List<Integer> encode(int pid, String value) {
        String spec = scale(SCALES, pid);
        if (spec == null) return hexBytes(value);
        String[] fields = spec.split(" ");
        String[] values = value.split("\\s+");
        List<Integer> data = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            String[] f = fields[Math.min(i, fields.length - 1)].split(":");
            int n = Integer.parseInt(f[0]);
            String[] ratio = f[1].split("/");
            double scale = Double.parseDouble(ratio[0]) / (ratio.length > 1 ? Double.parseDouble(ratio[1]) : 1);
            int raw = raw(Double.parseDouble(values[i]), scale, f.length > 2 ? Double.parseDouble(f[2]) : 0, n);
            for (int b = n - 1; b >= 0; b--) data.add((raw >> (8 * b)) & 0xFF);
        }
        return data;
    }

    private static int raw(double value, double scale, double offset, int bytes) {
        long max = (1L << (8 * bytes)) - 1;
        return (int) Math.max(0, Math.min(max, Math.round((value - offset) / scale)));
    }

    /** The entry of table for id: "04 ..." or a range "06-09 ...". */
    private static String scale(String[] table, int id) {
        for (String row : table) {
            String[] range = row.substring(0, row.indexOf(' ')).split("-");
            int from = Integer.parseInt(range[0], 16);
            int to = Integer.parseInt(range[range.length - 1], 16);
            if (id >= from && id <= to) return row.substring(row.indexOf(' ') + 1);
        }
        return null;
    }

    /** Trouble codes "P0301,U0100" as two bytes each: P/C/B/U in the top two bits, then the digits. */
    private static List<Integer> dtcs(String list) {
        List<Integer> data = new ArrayList<>();
        for (String code : list.split(",")) {
            code = code.trim().toUpperCase(Locale.ROOT);
            if (code.isEmpty()) continue;
            int value = "PCBU".indexOf(code.charAt(0)) << 14 | Integer.parseInt(code.substring(1), 16);
            data.add(value >> 8);
            data.add(value & 0xFF);
        }
        return data;
    }

    private static void text(List<Integer> out, String text, int length) {
        for (int i = 0; i < length; i++) out.add(i < text.length() ? text.charAt(i) & 0x7F : 0);
    }

    private static List<Integer> hexBytes(String hex) {
        String text = hex.replaceAll("\\s", "");
        List<Integer> data = new ArrayList<>();
        for (int i = 0; i + 1 < text.length(); i += 2) data.add(Integer.parseInt(text.substring(i, i + 2), 16));
        return data;
    }

    private static byte[] bytes(List<Integer> head, List<Integer> tail) {
        byte[] data = new byte[head.size() + tail.size()];
        for (int i = 0; i < data.length; i++) data[i] = (byte) (int) (i < head.size() ? head.get(i) : tail.get(i - head.size()));
        return data;
    }

    private static String hex(int value) {
        return String.format("%02X", value);
    }
}
