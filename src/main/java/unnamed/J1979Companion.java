package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The companion of {@link J1979Reader}; it holds nothing. */
public final class J1979Companion {
    public J1979Companion(DefaultConstructorMarker marker) {
    }
}
