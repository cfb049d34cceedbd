/*
 * Empty class; the public constructor's marker argument only forwards to the private no-argument
 * constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NonInstantiable2 {

    public NonInstantiable2(DefaultConstructorMarker marker) {
        this();
    }

    private NonInstantiable2() {
    }
}
