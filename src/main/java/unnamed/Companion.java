package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** MainActivity's companion object; nothing calls a member of it. */
public final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
        this();
    }
}
