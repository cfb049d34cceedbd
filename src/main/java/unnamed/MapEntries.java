/*
 * Rejects a map entry whose key or value is null with a NullPointerException that names the entry.
 */
package unnamed;

abstract class MapEntries {
    static void checkEntry(Object key, Object value) {
        if (key == null) {
            // The key is checked first, so an entry with both parts null reports the null key.
            NullChecks.throwNpe("null key in entry: null=" + String.valueOf(value));
            return;
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key.toString() + "=null");
        }
    }
}
