package unnamed;

/**
 * Helpers over sizes packed into a single long.
 */
public abstract class SizeUtils {
    // Width goes into the high 32 bits, height into the low 32 bits.
    public static final long packSize(int i, int i2) {
        // Height is masked to 32 bits first so a negative height cannot fill the width half with
        // sign bits. For example, (3, 5) packs to 0x0000000300000005.
        return PackedSize.of((i2 & 4294967295L) | ((long) i << 32));
    }

    public static final long halveSize(long j) {
        // Each dimension is halved separately, and the result is a packed offset, not a size.
        return PackedOffset.of(PackedSize.getWidth(j) / 2, PackedSize.getHeight(j) / 2);
    }

    public static final long toRoundedSize(long j) {
        return SizeUtil.toSize(PackedSize.getWidth(j), PackedSize.getHeight(j));
    }
}
