package unnamed;

import androidx.fragment.app.Fragment;

/** WaitDialog's companion: makes the dialog for a screen. */
public final class WaitDialogs {
    public static final WaitDialogs Companion = new WaitDialogs();

    private WaitDialogs() {
    }

    public WaitDialog create(Fragment fragment) {
        return new WaitDialog(fragment.requireContext());
    }
}
