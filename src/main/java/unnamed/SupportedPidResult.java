package unnamed;

import java.util.ArrayList;

/** The mode 06 results: one group per monitor id that answered. */
public final class SupportedPidResult {
    private boolean canProtocol;
    private final ArrayList<PidGroup> groups = new ArrayList<>();

    public boolean isCanProtocol() {
        return canProtocol;
    }

    public void setCanProtocol(boolean canProtocol) {
        this.canProtocol = canProtocol;
    }

    public ArrayList<PidGroup> getGroups() {
        return groups;
    }
}
