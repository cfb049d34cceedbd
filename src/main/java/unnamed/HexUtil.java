package unnamed;

/** Hex text of the adapter's replies and requests. */
public final class HexUtil {
    private HexUtil() {
    }

    /** Upper-case hex without spaces: {0x01, 0x0C} gives "010C". */
    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02X", b & 0xFF));
        return sb.toString();
    }

    /**
     * Bytes of a hex line; an odd length is padded on the left, so the 11-bit CAN id in
     * "7E8064100..." gives 07 E8 06 41 00 .... Text that is no hex throws NumberFormatException.
     */
    public static byte[] fromHex(String hex) {
        String text = hex.trim();
        if (text.length() % 2 == 1) text = "0" + text;
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** Shows the carriage returns and line feeds of a reply in the log. */
    public static String escapeForLog(String text) {
        return text.replace("\r", "\\r").replace("\n", "\\n");
    }
}
