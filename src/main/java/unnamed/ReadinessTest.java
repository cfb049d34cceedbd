package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** One readiness monitor of PID 01: its title and status texts (string resources), supported and complete. */
public final class ReadinessTest {
    private int title;
    private int status;
    private boolean supported;
    private boolean complete;

    /** Kotlin's constructor with defaults (mask, marker). */
    public ReadinessTest(int title, int status, boolean supported, boolean complete, int mask, DefaultConstructorMarker marker) {
        this.title = title;
        this.status = status;
        this.supported = supported;
        this.complete = complete;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    /** Complete, not complete or not supported. */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSupported() {
        return supported;
    }

    public void setSupported(boolean supported) {
        this.supported = supported;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }
}
