package unnamed;

import androidx.fragment.app.Fragment;

/** The host of the main screens (MainActivity): opens a section, and hears of the screens coming and going. */
public interface FragmentCallbacks {
    void onFragmentAttached(Fragment fragment, boolean isMainFragment);

    void onFragmentDetached(Fragment fragment, boolean isMainFragment);

    /** Opens section 0 to 8 (OBD status, overview, trouble codes, sensor, freeze frame, parameter list, datastream graph, live data, monitor). */
    void showSection(int section);
}
