package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Companion of CheckAdapterActivity; nothing calls a member of it. */
public final class CheckAdapterCompanion {
    private CheckAdapterCompanion() {
    }

    public CheckAdapterCompanion(DefaultConstructorMarker marker) {
        this();
    }
}
