package unnamed;

import java.util.ArrayList;

/** The stored trouble codes (mode 03); called on the task's background thread. */
public interface DtcCallback {
    void onResult(ArrayList<DtcCode> codes);
}
