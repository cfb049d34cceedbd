/*
 * Abstract comparable base that exposes one shared companion instance and a static helper
 * returning its byte argument unchanged.
 */
package unnamed;

public abstract class ByteUtils implements Comparable {
    public static final ByteUtilsCompanion Companion = new ByteUtilsCompanion(null);


    public static byte identity(byte b) {
        return b;
    }
}
