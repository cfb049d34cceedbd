package unnamed;

/** Bytes of an OBD message as unsigned values 0 to 255. */
public final class ByteUnpacker {
    private ByteUnpacker() {
    }

    public static int[] unpack(byte[] bytes) {
        int[] values = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) values[i] = bytes[i] & 0xFF;
        return values;
    }
}
