/*
 * Throws a NullPointerException carrying the given message.
 */
package unnamed;

public final class NullChecks {
    public static void throwNpe(String message) {
        throw new NullPointerException(message);
    }
}
