package unnamed;

import java.util.Arrays;

/** Text fields of OBD messages (VIN, calibration id, ECU name). */
public final class ByteStrings {
    private ByteStrings() {
    }

    /** count bytes of bytes from index from on. */
    public static byte[] slice(byte[] bytes, int from, int count) {
        return Arrays.copyOfRange(bytes, from, from + count);
    }

    /** The printable ASCII characters; drops the 0x00 fill and the frames' padding bytes. */
    public static String decodeText(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            if (b >= 0x20 && b < 0x7F) sb.append((char) b);
        }
        return sb.toString();
    }

    /** The VIN's text: the same as decodeText. */
    public static String decodeTextAlt(byte[] bytes) {
        return decodeText(bytes);
    }
}
