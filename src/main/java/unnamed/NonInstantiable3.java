/*
 * The only public constructor takes a DefaultConstructorMarker and delegates to the private
 * no-argument one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NonInstantiable3 {

    private NonInstantiable3() {
    }

    public NonInstantiable3(DefaultConstructorMarker marker) {
        this();
    }
}
