/*
 * Public static int identifiers for dimension resources, one field per name, grouped by prefix:
 * compat button and notification icon sizes, indicator circle and line widths, notification layout
 * sizes, and subtitle styling. The fields are not final, so reads go through the field at run time
 * rather than being inlined as constants, and any code can reassign them.
 */
package unnamed;

public abstract class DimenResources {

    /**
     * The compat group runs over seven consecutive values.
     */
    public static int compat_button_inset_horizontal_material = 2131165299;
    public static int compat_button_inset_vertical_material = 2131165300;
    public static int compat_button_padding_horizontal_material = 2131165301;
    public static int compat_button_padding_vertical_material = 2131165302;
    public static int compat_control_corner_material = 2131165303;
    public static int compat_notification_large_icon_max_height = 2131165304;
    public static int compat_notification_large_icon_max_width = 2131165305;
    /**
     * The indicator values are consecutive within each pair and triple, with one value between the
     * circle and line groups.
     */
    public static int default_circle_indicator_radius = 2131165312;
    public static int default_circle_indicator_stroke_width = 2131165313;
    public static int default_line_indicator_gap_width = 2131165315;
    public static int default_line_indicator_line_width = 2131165316;
    public static int default_line_indicator_stroke_width = 2131165317;
    /**
     * The notification group runs over fifteen consecutive values.
     */
    public static int notification_action_icon_size = 2131166022;
    public static int notification_action_text_size = 2131166023;
    public static int notification_big_circle_margin = 2131166024;
    public static int notification_content_margin_start = 2131166025;
    public static int notification_large_icon_height = 2131166026;
    public static int notification_large_icon_width = 2131166027;
    public static int notification_main_column_padding_top = 2131166028;
    public static int notification_media_narrow_margin = 2131166029;
    public static int notification_right_icon_size = 2131166030;
    public static int notification_right_side_padding_top = 2131166031;
    public static int notification_small_icon_background_padding = 2131166032;
    public static int notification_small_icon_size_as_large = 2131166033;
    public static int notification_subtext_size = 2131166034;
    public static int notification_top_pad = 2131166035;
    public static int notification_top_pad_large_text = 2131166036;
    /**
     * The subtitle group runs over four consecutive values.
     */
    public static int subtitle_corner_radius = 2131166058;
    public static int subtitle_outline_width = 2131166059;
    public static int subtitle_shadow_offset = 2131166060;
    public static int subtitle_shadow_radius = 2131166061;
}
