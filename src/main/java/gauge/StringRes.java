/*
 * Copies the string ids for the gauge settings labels from R.string into static fields, filled
 * when the class loads. Each name ends in the name of a GaugeConfig property, under a background,
 * needle or scale prefix.
 */
package gauge;

import de.lorbetor.scanmaster.R;

/** String resource ids of the gauge settings screen. */
public abstract class StringRes {
    /**
     * Inner_Color and Outer_Color match the two ends of the background gradient in GaugeView.
     */
    public static int tx_dashboard_display_settings_background_Inner_Color = R.string.tx_dashboard_display_settings_background_Inner_Color;
    public static int tx_dashboard_display_settings_background_Outer_Color = R.string.tx_dashboard_display_settings_background_Outer_Color;
    /**
     * Needle_Height matches the tip distance, which is needleHeight · d from the centre.
     */
    public static int tx_dashboard_display_settings_needle_Height = R.string.tx_dashboard_display_settings_needle_Height;
    public static int tx_dashboard_display_settings_needle_Left_Color = R.string.tx_dashboard_display_settings_needle_Left_Color;
    /**
     * Needle_Center_Offset matches how far the tail reaches behind the centre.
     */
    public static int tx_dashboard_display_settings_needle_Needle_Center_Offset = R.string.tx_dashboard_display_settings_needle_Needle_Center_Offset;
    public static int tx_dashboard_display_settings_needle_Right_Color = R.string.tx_dashboard_display_settings_needle_Right_Color;
    /**
     * The Screw_ entries sit under the needle prefix. They match the screw's border, fills and
     * radius, and screwOnTop, which decides whether the screw is drawn over the needle.
     */
    public static int tx_dashboard_display_settings_needle_Screw_Border_Color = R.string.tx_dashboard_display_settings_needle_Screw_Border_Color;
    public static int tx_dashboard_display_settings_needle_Screw_Border_Width = R.string.tx_dashboard_display_settings_needle_Screw_Border_Width;
    public static int tx_dashboard_display_settings_needle_Screw_Inner_Color = R.string.tx_dashboard_display_settings_needle_Screw_Inner_Color;
    public static int tx_dashboard_display_settings_needle_Screw_Outer_Color = R.string.tx_dashboard_display_settings_needle_Screw_Outer_Color;
    public static int tx_dashboard_display_settings_needle_Screw_Radius = R.string.tx_dashboard_display_settings_needle_Screw_Radius;
    public static int tx_dashboard_display_settings_needle_Screw_on_Top = R.string.tx_dashboard_display_settings_needle_Screw_on_Top;
    /**
     * Show_Needle matches showNeedle; when that is false, drawNeedle is skipped.
     */
    public static int tx_dashboard_display_settings_needle_Show_Needle = R.string.tx_dashboard_display_settings_needle_Show_Needle;
    public static int tx_dashboard_display_settings_needle_Width = R.string.tx_dashboard_display_settings_needle_Width;
    /**
     * Label_Size matches labelSize, the text size in twentieths of d.
     */
    public static int tx_dashboard_display_settings_scale_Label_Size = R.string.tx_dashboard_display_settings_scale_Label_Size;
    public static int tx_dashboard_display_settings_scale_Labels_Offset = R.string.tx_dashboard_display_settings_scale_Labels_Offset;
    /**
     * The tick entries match the four tick lengths and widths, each a fraction of d.
     */
    public static int tx_dashboard_display_settings_scale_Major_Ticks_Length = R.string.tx_dashboard_display_settings_scale_Major_Ticks_Length;
    public static int tx_dashboard_display_settings_scale_Major_Ticks_Width = R.string.tx_dashboard_display_settings_scale_Major_Ticks_Width;
    public static int tx_dashboard_display_settings_scale_Minor_Ticks_Length = R.string.tx_dashboard_display_settings_scale_Minor_Ticks_Length;
    public static int tx_dashboard_display_settings_scale_Minor_Ticks_Width = R.string.tx_dashboard_display_settings_scale_Minor_Ticks_Width;
    /**
     * Rotate_Labels matches rotateLabels, which turns each label so its top faces outward.
     */
    public static int tx_dashboard_display_settings_scale_Rotate_Labels = R.string.tx_dashboard_display_settings_scale_Rotate_Labels;
    public static int tx_dashboard_display_settings_scale_Scale_Offset = R.string.tx_dashboard_display_settings_scale_Scale_Offset;
    /**
     * Show_Label and Show_Scale match the flags that skip the labels or the ticks.
     */
    public static int tx_dashboard_display_settings_scale_Show_Label = R.string.tx_dashboard_display_settings_scale_Show_Label;
    public static int tx_dashboard_display_settings_scale_Show_Scale = R.string.tx_dashboard_display_settings_scale_Show_Scale;
}
