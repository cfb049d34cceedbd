/*
 * Receives tab reselection, selection and unselection events from a TabLayout.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

public interface TabCallback {
    void onTabReselected(TabLayout.Tab tab);

    void onTabSelected(TabLayout.Tab tab);

    void onTabUnselected(TabLayout.Tab tab);
}
