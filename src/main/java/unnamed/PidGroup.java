package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The mode 06 results of one monitor id, with the monitor's title (a string resource). */
public final class PidGroup {
    private int pid;
    private int title;
    private ArrayList<PidTestResult> items;

    /** Kotlin's constructor with defaults (mask, marker): a null list is empty. */
    public PidGroup(int pid, int title, ArrayList<PidTestResult> items, int mask, DefaultConstructorMarker marker) {
        this.pid = pid;
        this.title = title;
        this.items = items == null ? new ArrayList<>() : items;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public ArrayList<PidTestResult> getItems() {
        return items;
    }

    public void setItems(ArrayList<PidTestResult> items) {
        this.items = items;
    }
}
