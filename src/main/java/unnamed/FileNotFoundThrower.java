/*
 * Always throws FileNotFoundException whose message is str followed by String.valueOf(obj), so a
 * null obj appends "null".
 */
package unnamed;

import java.io.FileNotFoundException;

public final class FileNotFoundThrower {
    public static final void throwFileNotFound(String str, Object obj) throws FileNotFoundException {
        throw new FileNotFoundException(new StringBuilder(str).append(obj).toString());
    }
}
