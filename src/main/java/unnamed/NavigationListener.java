package unnamed;

/**
 * The drawer's host (also named NavigationDrawerCallbacks): NavigationDrawerFragment reports the
 * chosen row, 0 to 6, or 1000 for the purchase button.
 */
public interface NavigationListener {
    void onNavigationDrawerItemSelected(int position);
}
