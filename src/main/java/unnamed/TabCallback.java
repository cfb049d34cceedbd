package unnamed;

/**
 * Receives tab selection changes. Reselection is reported separately from selection.
 */
public interface TabCallback {
    void onTabReselected(com.google.android.material.tabs.i tab);

    void onTabSelected(com.google.android.material.tabs.i tab);

    void onTabUnselected(com.google.android.material.tabs.i tab);
}
