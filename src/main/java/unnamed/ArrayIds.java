/*
 * Copies four array resource ids from R.array into static fields, set once when the class loads,
 * so callers can read them without importing R.
 */
package unnamed;

import de.lorbetor.scanmaster.R;

/** Array resource ids, as aapt numbers them. */
public abstract class ArrayIds {
    public static int array_pref_languages_id = R.array.array_pref_languages_id;
    public static int hidden_preferences = R.array.hidden_preferences;
    public static int nav_drawer_items = R.array.nav_drawer_items;
    public static int nav_drawer_icons = R.array.nav_drawer_icons;
}
