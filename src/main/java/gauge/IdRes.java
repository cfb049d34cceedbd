/*
 * Copies view ids from the generated R.id class into static fields of this package, read under the
 * same names. The fields are set once when the class loads; they are not final, so an assignment
 * elsewhere would change the id every reader sees.
 */
package gauge;

import de.lorbetor.scanmaster.R;

/** View ids of the gauge settings screen, as aapt numbers them. */
public abstract class IdRes {
    public static int action_settings = R.id.action_settings;
    public static int checkBox = R.id.checkBox;
    public static int colorView = R.id.colorView;
    public static int editTextValue = R.id.editTextValue;
    public static int gaugeContainer1 = R.id.gaugeContainer1;
    public static int gaugeContainer2 = R.id.gaugeContainer2;
    public static int scrollView1 = R.id.scrollView1;
    public static int seekBar = R.id.seekBar;
    public static int seekBarValue = R.id.seekBarValue;
    public static int spinnerType = R.id.spinnerType;
    public static int textColorTitle = R.id.textColorTitle;
    public static int textValueTitle = R.id.textValueTitle;
}
