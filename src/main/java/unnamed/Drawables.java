/*
 * Holds a flat table of named int values as public static fields of an abstract class. The class
 * declares no methods and no constructor, so nothing here computes a value; each field gets its
 * value from its initializer when the class initializes. Because the fields are not final, they
 * are not compile-time constants: readers load the current field value at run time, and the names
 * cannot serve as switch case labels. Values rise strictly in declaration order, so no two fields
 * share a value, but the sequence has gaps.
 */
package unnamed;

/**
 * Being abstract, the class cannot be instantiated directly, and its members are all static fields
 * reached through the class name. Any code that can see a field can also assign it, and that new
 * value is what every later reader gets, since the class itself sets nothing after initialization.
 */
public abstract class Drawables {

    /**
     * Fields with the abc_ prefix form one unbroken run, from 2131230760 here to 2131230838 at
     * abc_vector_test: 79 fields on 79 values, each exactly one above the field before it.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230760;

    public static int abc_action_bar_item_background_material = 2131230761;

    public static int abc_btn_borderless_material = 2131230762;

    public static int abc_btn_check_material = 2131230763;

    public static int abc_btn_check_material_anim = 2131230764;

    /**
     * The numeric suffixes in names such as _000 and _015 are only part of the names; the values
     * still step by one, 2131230765 then 2131230766.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230765;

    public static int abc_btn_check_to_on_mtrl_015 = 2131230766;

    public static int abc_btn_colored_material = 2131230767;

    public static int abc_btn_default_mtrl_shape = 2131230768;

    public static int abc_btn_radio_material = 2131230769;

    public static int abc_btn_radio_material_anim = 2131230770;

    public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;

    public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;

    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230773;

    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230774;

    public static int abc_cab_background_internal_bg = 2131230775;

    public static int abc_cab_background_top_material = 2131230776;

    public static int abc_cab_background_top_mtrl_alpha = 2131230777;

    public static int abc_control_background_material = 2131230778;

    public static int abc_dialog_material_background = 2131230779;

    public static int abc_edit_text_material = 2131230780;

    public static int abc_ic_ab_back_material = 2131230781;

    public static int abc_ic_arrow_drop_right_black_24dp = 2131230782;

    public static int abc_ic_clear_material = 2131230783;

    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230784;

    public static int abc_ic_go_search_api_material = 2131230785;

    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230786;

    public static int abc_ic_menu_cut_mtrl_alpha = 2131230787;

    public static int abc_ic_menu_overflow_material = 2131230788;

    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230789;

    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230790;

    public static int abc_ic_menu_share_mtrl_alpha = 2131230791;

    public static int abc_ic_search_api_material = 2131230792;

    public static int abc_ic_voice_search_api_material = 2131230793;

    public static int abc_item_background_holo_dark = 2131230794;

    public static int abc_item_background_holo_light = 2131230795;

    public static int abc_list_divider_material = 2131230796;

    public static int abc_list_divider_mtrl_alpha = 2131230797;

    public static int abc_list_focused_holo = 2131230798;

    public static int abc_list_longpressed_holo = 2131230799;

    public static int abc_list_pressed_holo_dark = 2131230800;

    public static int abc_list_pressed_holo_light = 2131230801;

    public static int abc_list_selector_background_transition_holo_dark = 2131230802;

    public static int abc_list_selector_background_transition_holo_light = 2131230803;

    public static int abc_list_selector_disabled_holo_dark = 2131230804;

    public static int abc_list_selector_disabled_holo_light = 2131230805;

    public static int abc_list_selector_holo_dark = 2131230806;

    public static int abc_list_selector_holo_light = 2131230807;

    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230808;

    public static int abc_popup_background_mtrl_mult = 2131230809;

    public static int abc_ratingbar_indicator_material = 2131230810;

    public static int abc_ratingbar_material = 2131230811;

    public static int abc_ratingbar_small_material = 2131230812;

    public static int abc_scrubber_control_off_mtrl_alpha = 2131230813;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230814;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230815;

    public static int abc_scrubber_primary_mtrl_alpha = 2131230816;

    public static int abc_scrubber_track_mtrl_alpha = 2131230817;

    public static int abc_seekbar_thumb_material = 2131230818;

    public static int abc_seekbar_tick_mark_material = 2131230819;

    public static int abc_seekbar_track_material = 2131230820;

    public static int abc_spinner_mtrl_am_alpha = 2131230821;

    public static int abc_spinner_textfield_background_material = 2131230822;

    public static int abc_star_black_48dp = 2131230823;

    public static int abc_star_half_black_48dp = 2131230824;

    public static int abc_switch_thumb_material = 2131230825;

    public static int abc_switch_track_mtrl_alpha = 2131230826;

    public static int abc_tab_indicator_material = 2131230827;

    public static int abc_tab_indicator_mtrl_alpha = 2131230828;

    public static int abc_text_cursor_material = 2131230829;

    public static int abc_text_select_handle_left_mtrl = 2131230830;

    public static int abc_text_select_handle_middle_mtrl = 2131230831;

    public static int abc_text_select_handle_right_mtrl = 2131230832;

    public static int abc_textfield_activated_mtrl_alpha = 2131230833;

    public static int abc_textfield_default_mtrl_alpha = 2131230834;

    public static int abc_textfield_search_activated_mtrl_alpha = 2131230835;

    public static int abc_textfield_search_default_mtrl_alpha = 2131230836;

    public static int abc_textfield_search_material = 2131230837;

    public static int abc_vector_test = 2131230838;

    /**
     * avd_hide_password and avd_show_password continue the abc_ run with 2131230839 and
     * 2131230840, and background_dashboard ends it at 2131230841.
     */
    public static int avd_hide_password = 2131230839;

    public static int avd_show_password = 2131230840;

    public static int background_dashboard = 2131230841;

    /**
     * The sequence jumps here: background_dashboard is 2131230841 and bg_splash is 2131230847, so
     * the five values 2131230842 to 2131230846 belong to no field in this class. Code that moves
     * from one field's value to the next by adding one would land on a value with no name.
     */
    public static int bg_splash = 2131230847;

    /**
     * The btn_ fields take 2131230848 to 2131230855 without a break, directly after bg_splash.
     */
    public static int btn_checkbox_checked_mtrl = 2131230848;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230849;

    public static int btn_checkbox_unchecked_mtrl = 2131230850;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230851;

    public static int btn_radio_off_mtrl = 2131230852;

    public static int btn_radio_off_to_on_mtrl_animation = 2131230853;

    public static int btn_radio_on_mtrl = 2131230854;

    public static int btn_radio_on_to_off_mtrl_animation = 2131230855;

    /**
     * carbon1 to carbon4 skip two values after btn_radio_on_to_off_mtrl_animation at 2131230855
     * and then run 2131230858 to 2131230861; the two card_shadow_ fields follow at 2131230862 and
     * 2131230863.
     */
    public static int carbon1 = 2131230858;

    public static int carbon2 = 2131230859;

    public static int carbon3 = 2131230860;

    public static int carbon4 = 2131230861;

    public static int card_shadow_bottom = 2131230862;

    public static int card_shadow_bottom_pressed = 2131230863;

    /**
     * Twenty-one unassigned values separate card_shadow_bottom_pressed at 2131230863 from connect
     * at 2131230885, the widest jump between neighbouring fields in the table.
     */
    public static int connect = 2131230885;

    public static int connect_ok = 2131230886;

    public static int connect_refresh = 2131230887;

    public static int connect_refresh_black = 2131230888;

    /**
     * The design_ fields run 2131230890 to 2131230894, leaving 2131230889 after
     * connect_refresh_black unassigned; disconnect and the drawer_ fields then continue without a
     * break up to 2131230902.
     */
    public static int design_fab_background = 2131230890;

    public static int design_ic_visibility = 2131230891;

    public static int design_ic_visibility_off = 2131230892;

    public static int design_password_eye = 2131230893;

    public static int design_snackbar_background = 2131230894;

    public static int disconnect = 2131230895;

    public static int disconnect_black = 2131230896;

    public static int drawer_counter_bg = 2131230897;

    public static int drawer_item_activated = 2131230898;

    public static int drawer_item_normal = 2131230899;

    public static int drawer_item_pressed = 2131230900;

    public static int drawer_list_selector = 2131230901;

    public static int drawer_shadow = 2131230902;

    /**
     * fab_label_background at 2131230905 follows drawer_shadow at 2131230902 with two values
     * skipped, and google_plus_small takes the next value, 2131230906.
     */
    public static int fab_label_background = 2131230905;

    public static int google_plus_small = 2131230906;

    /**
     * Fields with the ic_ prefix span 2131230911 here to 2131231049 at ic_warning_white_24dp, but
     * unlike the abc_ run they are not contiguous: 67 fields are spread over 139 values. For
     * example, ic_action_battery_a is 2131230916 and ic_action_bluetooth is 2131230918.
     */
    public static int ic_about_facebook = 2131230911;

    public static int ic_about_localization = 2131230912;

    public static int ic_about_mail = 2131230913;

    public static int ic_about_share = 2131230914;

    public static int ic_action_battery = 2131230915;

    public static int ic_action_battery_a = 2131230916;

    public static int ic_action_bluetooth = 2131230918;

    public static int ic_action_bluetooth_searching = 2131230919;

    /**
     * ic_arrow_back_black_24 at 2131230931 comes twelve above ic_action_bluetooth_searching at
     * 2131230919, the widest jump inside the ic_ group.
     */
    public static int ic_arrow_back_black_24 = 2131230931;

    public static int ic_arrow_down_24dp = 2131230932;

    public static int ic_baseline_delete_24 = 2131230933;

    public static int ic_baseline_refresh_24 = 2131230937;

    public static int ic_bug_white_48dp = 2131230945;

    /**
     * The six ic_call_ fields are contiguous, 2131230947 to 2131230952, so their declaration order
     * matches their numeric order one for one.
     */
    public static int ic_call_answer = 2131230947;

    public static int ic_call_answer_low = 2131230948;

    public static int ic_call_answer_video = 2131230949;

    public static int ic_call_answer_video_low = 2131230950;

    public static int ic_call_decline = 2131230951;

    public static int ic_call_decline_low = 2131230952;

    public static int ic_car_white_48dp = 2131230954;

    public static int ic_chart_line_white_48dp = 2131230958;

    public static int ic_checkbox_multiple_marked_white_48dp = 2131230959;

    public static int ic_chevron_right_black_48dp = 2131230960;

    public static int ic_clear_black_24 = 2131230962;

    public static int ic_clock_black_24dp = 2131230963;

    public static int ic_contrast_box_white_48dp = 2131230964;

    public static int ic_delete_white_48dp = 2131230965;

    public static int ic_filmstrip_white_48dp = 2131230967;

    public static int ic_image_white_24dp = 2131230973;

    public static int ic_information = 2131230975;

    public static int ic_information_black_18dp = 2131230976;

    public static int ic_keyboard_black_24dp = 2131230978;

    public static int ic_launcher = 2131230979;

    public static int ic_launcher_motoscan = 2131230981;

    public static int ic_leaf_white_48dp = 2131230982;

    public static int ic_library_books_white_48dp = 2131230983;

    public static int ic_list_white_48dp = 2131230984;

    /**
     * The ic_m3_chip_ and ic_mainmenu_ fields together form an unbroken run of eleven values,
     * 2131230987 to 2131230997.
     */
    public static int ic_m3_chip_check = 2131230987;

    public static int ic_m3_chip_checked_circle = 2131230988;

    public static int ic_m3_chip_close = 2131230989;

    public static int ic_mainmenu_datastream = 2131230990;

    public static int ic_mainmenu_freeze = 2131230991;

    public static int ic_mainmenu_fuel = 2131230992;

    public static int ic_mainmenu_info = 2131230993;

    public static int ic_mainmenu_obdstatus = 2131230994;

    public static int ic_mainmenu_powerdyn = 2131230995;

    public static int ic_mainmenu_readiness = 2131230996;

    public static int ic_mainmenu_troublecodes = 2131230997;

    public static int ic_mtrl_checked_circle = 2131231001;

    public static int ic_mtrl_chip_checked_black = 2131231002;

    public static int ic_mtrl_chip_checked_circle = 2131231003;

    public static int ic_mtrl_chip_close_circle = 2131231004;

    public static int ic_obdlink_lx = 2131231011;

    public static int ic_pause_circle_outline_white_48dp = 2131231012;

    public static int ic_play_circle_outline_white_48dp = 2131231015;

    public static int ic_plus = 2131231018;

    public static int ic_preferences_general_white = 2131231021;

    public static int ic_refresh_white_48dp = 2131231024;

    /**
     * ic_search_black_24 at 2131231034 sits ten above ic_refresh_white_48dp at 2131231024; the
     * three fields from here to ic_settings_black_48dp are consecutive.
     */
    public static int ic_search_black_24 = 2131231034;

    public static int ic_settings_black_24dp = 2131231035;

    public static int ic_settings_black_48dp = 2131231036;

    public static int ic_star = 2131231039;

    public static int ic_star_white_24dp = 2131231041;

    public static int ic_toolbar_back = 2131231046;

    public static int ic_view_list = 2131231047;

    public static int ic_view_list_white_48dp = 2131231048;

    public static int ic_warning_white_24dp = 2131231049;

    /**
     * info at 2131231051 and line_about_divider at 2131231055 have three unassigned values between
     * them. From line_about_divider the run is unbroken through the m3_ and material_ fields to
     * 2131231080.
     */
    public static int info = 2131231051;

    public static int line_about_divider = 2131231055;

    public static int list_focused_wgsappthemes = 2131231056;

    public static int list_pressed_wgsappthemes = 2131231057;

    public static int live_data_selector = 2131231058;

    public static int lv_item_selector = 2131231059;

    /**
     * The eleven m3_ fields take 2131231060 to 2131231070, and the ten material_ fields that
     * follow take 2131231071 to 2131231080.
     */
    public static int m3_avd_hide_password = 2131231060;

    public static int m3_avd_show_password = 2131231061;

    public static int m3_bottom_sheet_drag_handle = 2131231062;

    public static int m3_password_eye = 2131231063;

    public static int m3_popupmenu_background_overlay = 2131231064;

    public static int m3_radiobutton_ripple = 2131231065;

    public static int m3_selection_control_ripple = 2131231066;

    public static int m3_tabs_background = 2131231067;

    public static int m3_tabs_line_indicator = 2131231068;

    public static int m3_tabs_rounded_line_indicator = 2131231069;

    public static int m3_tabs_transparent_background = 2131231070;

    public static int material_cursor_drawable = 2131231071;

    public static int material_ic_calendar_black_24dp = 2131231072;

    public static int material_ic_clear_black_24dp = 2131231073;

    public static int material_ic_edit_black_24dp = 2131231074;

    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231075;

    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231076;

    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231077;

    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231078;

    public static int material_ic_menu_arrow_down_black_24dp = 2131231079;

    public static int material_ic_menu_arrow_up_black_24dp = 2131231080;

    /**
     * The mtrl_ fields start at 2131231082, leaving the single value 2131231081 after
     * material_ic_menu_arrow_up_black_24dp unassigned, and the 37 of them end at 2131231118 with
     * no gap.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231082;

    public static int mtrl_checkbox_button = 2131231083;

    public static int mtrl_checkbox_button_checked_unchecked = 2131231084;

    public static int mtrl_checkbox_button_icon = 2131231085;

    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231086;

    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231087;

    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231088;

    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231089;

    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231090;

    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231091;

    public static int mtrl_checkbox_button_unchecked_checked = 2131231092;

    public static int mtrl_dialog_background = 2131231093;

    public static int mtrl_dropdown_arrow = 2131231094;

    public static int mtrl_ic_arrow_drop_down = 2131231095;

    public static int mtrl_ic_arrow_drop_up = 2131231096;

    public static int mtrl_ic_cancel = 2131231097;

    public static int mtrl_ic_check_mark = 2131231098;

    public static int mtrl_ic_checkbox_checked = 2131231099;

    public static int mtrl_ic_checkbox_unchecked = 2131231100;

    public static int mtrl_ic_error = 2131231101;

    public static int mtrl_ic_indeterminate = 2131231102;

    public static int mtrl_navigation_bar_item_background = 2131231103;

    public static int mtrl_popupmenu_background = 2131231104;

    public static int mtrl_popupmenu_background_overlay = 2131231105;

    public static int mtrl_switch_thumb = 2131231106;

    public static int mtrl_switch_thumb_checked = 2131231107;

    public static int mtrl_switch_thumb_checked_pressed = 2131231108;

    public static int mtrl_switch_thumb_checked_unchecked = 2131231109;

    public static int mtrl_switch_thumb_pressed = 2131231110;

    public static int mtrl_switch_thumb_pressed_checked = 2131231111;

    public static int mtrl_switch_thumb_pressed_unchecked = 2131231112;

    public static int mtrl_switch_thumb_unchecked = 2131231113;

    public static int mtrl_switch_thumb_unchecked_checked = 2131231114;

    public static int mtrl_switch_thumb_unchecked_pressed = 2131231115;

    public static int mtrl_switch_track = 2131231116;

    public static int mtrl_switch_track_decoration = 2131231117;

    public static int mtrl_tabs_default_indicator = 2131231118;

    /**
     * From nav_pad_ico_discussions through preference_list_divider_material the values continue
     * the mtrl_ run without a break, so 2131231082 to 2131231139 is one block of 58 consecutive
     * values on 58 fields.
     */
    public static int nav_pad_ico_discussions = 2131231119;

    public static int nav_pad_ico_exit = 2131231120;

    public static int nav_pad_ico_settings = 2131231121;

    public static int navigation_empty_icon = 2131231122;

    /**
     * The twelve notification_ fields hold 2131231123 to 2131231134, and
     * notify_panel_notification_icon_bg takes the next value, 2131231135.
     */
    public static int notification_action_background = 2131231123;

    public static int notification_bg = 2131231124;

    public static int notification_bg_low = 2131231125;

    public static int notification_bg_low_normal = 2131231126;

    public static int notification_bg_low_pressed = 2131231127;

    public static int notification_bg_normal = 2131231128;

    public static int notification_bg_normal_pressed = 2131231129;

    public static int notification_icon_background = 2131231130;

    public static int notification_oversize_large_icon_bg = 2131231131;

    public static int notification_template_icon_bg = 2131231132;

    public static int notification_template_icon_low_bg = 2131231133;

    public static int notification_tile_bg = 2131231134;

    public static int notify_panel_notification_icon_bg = 2131231135;

    /**
     * notok, notsupported and ok are adjacent, 2131231136, 2131231137 and 2131231138, so a test
     * against a range of values rather than one named field would match all three.
     */
    public static int notok = 2131231136;

    public static int notsupported = 2131231137;

    public static int ok = 2131231138;

    public static int preference_list_divider_material = 2131231139;

    /**
     * round_shape at 2131231141 skips 2131231140; the two rounded_button_ fields follow at
     * 2131231142 and 2131231143.
     */
    public static int round_shape = 2131231141;

    public static int rounded_button_grey = 2131231142;

    public static int rounded_button_white = 2131231143;

    /**
     * The six sliding_menu_item_ fields run 2131231148 to 2131231153, after a gap of four
     * unassigned values above rounded_button_white.
     */
    public static int sliding_menu_item_active_png = 2131231148;

    public static int sliding_menu_item_png = 2131231149;

    public static int sliding_menu_item_png_bottom = 2131231150;

    public static int sliding_menu_item_png_bottom_all = 2131231151;

    public static int sliding_menu_item_png_bottom_top_all = 2131231152;

    public static int sliding_menu_item_png_top = 2131231153;

    /**
     * test_level_drawable at 2131231158 starts the last block, four consecutive values ending at
     * vehicle.
     */
    public static int test_level_drawable = 2131231158;

    public static int tooltip_frame_dark = 2131231159;

    public static int tooltip_frame_light = 2131231160;

    /**
     * vehicle holds the largest value in the table, 2131231161, and abc_ab_share_pack_mtrl_alpha
     * the smallest, 2131230760. Every value therefore lies in a range of 402 integers, but only
     * 281 fields are declared, so 121 values in that range have no name here.
     */
    public static int vehicle = 2131231161;
}
