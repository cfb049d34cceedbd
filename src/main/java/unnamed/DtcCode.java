package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A diagnostic trouble code as the control unit reports it, e.g. "P0301" (the screens call it TroubleCode). */
public final class DtcCode {
    private String code;

    /** Kotlin's constructor with defaults (mask, marker); the reader sets only the code. */
    public DtcCode(String code, String description, String status, int mask, DefaultConstructorMarker marker) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
