/*
 * Composition that can also be given content to attach and can be deactivated.
 */
package unnamed;

import androidx.compose.runtime.Composition;
import kotlin.jvm.functions.Function2;

public interface Deactivatable extends Composition {

    void attach(Function2 content);
    void deactivate();
}
