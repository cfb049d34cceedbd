/*
 * Callback that takes two objects and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ObjectSink {
   void accept(Object first, Object second) throws IOException;
}
