package unnamed;

import java.util.ArrayList;

/** The permanent trouble codes (mode 0A); called on the task's background thread. */
public interface PermanentDtcCallback {
    void onResult(ArrayList<DtcCode> codes);
}
