/*
 * Copies the R.xml ids of the preference screens and the category layout into static fields.
 * Because the fields are not final, their values are read at run time rather than inlined as
 * constants.
 */
package unnamed;

import de.lorbetor.scanmaster.R;

/** Xml resource ids, as aapt numbers them. */
public abstract class XmlIds {
    public static int fragmented_preferences_communication = R.xml.fragmented_preferences_communication;
    public static int fragmented_preferences_general = R.xml.fragmented_preferences_general;
    public static int fragmented_preferences_language = R.xml.fragmented_preferences_language;
    public static int fragmented_preferences_support = R.xml.fragmented_preferences_support;
    public static int preference_category = R.xml.preference_category;
}
