package unnamed;

import androidx.fragment.app.Fragment;

/** Creates a fragment's WaitDialog. */
public final class WaitDialogs {
    public static final WaitDialogs Companion = new WaitDialogs();

    private WaitDialogs() {
    }

    public WaitDialog create(Fragment fragment) {
        return new WaitDialog(fragment.requireContext());
    }
}
