/*
 * Holds 353 drawable IDs as public static int fields that callers read as DrawableRes.name without
 * an instance, since the class is abstract and cannot be instantiated directly. Field names run in
 * ASCII order, and each value is larger than the one before, from 2131230760 up to 2131231163, so
 * all values are distinct and a sort by name matches a sort by value. No field is final, so none
 * is a compile-time constant: each read fetches the current value, and an assignment made anywhere
 * is seen by every reader.
 */
package unnamed;

/** Drawable resource IDs. */
public abstract class DrawableRes {

    /**
     * The base value is 2131230760. The 85 fields from here through baseline_settings_24 rise by
     * exactly one each, so that last field holds 2131230760 + 84 = 2131230844. An ID found by
     * adding an offset to this base matches a field only inside this run, because the next value
     * jumps. A field added here keeps the ascending order only if its value fits between its
     * neighbours.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230760;
    public static int abc_action_bar_item_background_material = 2131230761;
    public static int abc_btn_borderless_material = 2131230762;
    public static int abc_btn_check_material = 2131230763;
    public static int abc_btn_check_material_anim = 2131230764;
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
    public static int avd_hide_password = 2131230839;
    public static int avd_show_password = 2131230840;
    public static int background_dashboard = 2131230841;
    public static int baseline_pause_24 = 2131230842;
    public static int baseline_play_arrow_24 = 2131230843;
    public static int baseline_settings_24 = 2131230844;
    /**
     * The value jumps by three here, from 2131230844 to 2131230847, so bg_splash is not
     * baseline_settings_24 plus one. From here, 9 fields rise by one each, 2131230847 through
     * 2131230855, ending at the last radio-button entry.
     */
    public static int bg_splash = 2131230847;
    public static int btn_checkbox_checked_mtrl = 2131230848;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230849;
    public static int btn_checkbox_unchecked_mtrl = 2131230850;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230851;
    public static int btn_radio_off_mtrl = 2131230852;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230853;
    public static int btn_radio_on_mtrl = 2131230854;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230855;
    /**
     * The value jumps by three again, from 2131230855 to 2131230858. The run that starts at
     * carbon1 covers 8 fields, 2131230858 through 2131230865. Within it, carbon1 to carbon4 are
     * four consecutive values, so carbon1 + 3 = carbon4.
     */
    public static int carbon1 = 2131230858;
    public static int carbon2 = 2131230859;
    public static int carbon3 = 2131230860;
    public static int carbon4 = 2131230861;
    public static int card_shadow_bottom = 2131230862;
    public static int card_shadow_bottom_pressed = 2131230863;
    public static int cellphone_android = 2131230864;
    public static int cockpit_obd2_connector = 2131230865;
    /**
     * This is the largest jump in the table: 2131230865 + 20 = 2131230885 at connect. Only 4
     * fields follow at steps of one, through 2131230888. A range check on values near here must
     * allow for values between the two runs that belong to no field.
     */
    public static int connect = 2131230885;
    public static int connect_ok = 2131230886;
    public static int connect_refresh = 2131230887;
    public static int connect_refresh_black = 2131230888;
    /**
     * The value skips by two, from 2131230888 to 2131230890. From here, 14 fields rise by one
     * each, 2131230890 through 2131230903. That run spans the design_, disconnect, drawer_ and
     * ecu_ names.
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
    public static int ecu_motoscan_no_connection = 2131230903;
    /**
     * The value skips by two, from 2131230903 to 2131230905. This run is only two fields long,
     * 2131230905 and 2131230906, so the next field is not fab_label_background plus two.
     */
    public static int fab_label_background = 2131230905;
    public static int google_plus_small = 2131230906;
    /**
     * The value jumps by three, from 2131230906 to 2131230909 at grid_selector. From here, 11
     * fields rise by one each, through 2131230919, ending at the last ic_action_ entry.
     */
    public static int grid_selector = 2131230909;
    public static int help = 2131230910;
    public static int ic_about_facebook = 2131230911;
    public static int ic_about_localization = 2131230912;
    public static int ic_about_mail = 2131230913;
    public static int ic_about_share = 2131230914;
    public static int ic_action_battery = 2131230915;
    public static int ic_action_battery_a = 2131230916;
    public static int ic_action_battery_b = 2131230917;
    public static int ic_action_bluetooth = 2131230918;
    public static int ic_action_bluetooth_searching = 2131230919;
    /**
     * The value jumps by twelve, from 2131230919 to 2131230931 at ic_arrow_back_black_24. From
     * here, 11 fields rise by one each, through 2131230941, covering the arrow icon and the
     * ic_baseline_ icons.
     */
    public static int ic_arrow_back_black_24 = 2131230931;
    public static int ic_arrow_down_24dp = 2131230932;
    public static int ic_baseline_delete_24 = 2131230933;
    public static int ic_baseline_home_24 = 2131230934;
    public static int ic_baseline_language_24 = 2131230935;
    public static int ic_baseline_manage_accounts_24 = 2131230936;
    public static int ic_baseline_refresh_24 = 2131230937;
    public static int ic_baseline_settings_24 = 2131230938;
    public static int ic_baseline_shopping_cart_24 = 2131230939;
    public static int ic_baseline_support_agent_24 = 2131230940;
    public static int ic_baseline_wifi_24 = 2131230941;
    /**
     * The value skips by two, from 2131230941 to 2131230943. The three ic_bug_ fields form their
     * own run, 2131230943 through 2131230945.
     */
    public static int ic_bug_grey600_24dp = 2131230943;
    public static int ic_bug_report_48px = 2131230944;
    public static int ic_bug_white_48dp = 2131230945;
    /**
     * The value skips by two, from 2131230945 to 2131230947 at ic_call_answer. This run is long:
     * 27 fields rising by one each, so ic_image_white_24dp holds 2131230947 + 26 = 2131230973.
     */
    public static int ic_call_answer = 2131230947;
    public static int ic_call_answer_low = 2131230948;
    public static int ic_call_answer_video = 2131230949;
    public static int ic_call_answer_video_low = 2131230950;
    public static int ic_call_decline = 2131230951;
    public static int ic_call_decline_low = 2131230952;
    public static int ic_car_battery_grey600_24dp = 2131230953;
    public static int ic_car_white_48dp = 2131230954;
    public static int ic_cellphone_android_black_48dp = 2131230955;
    public static int ic_cellphone_android_grey600_48dp = 2131230956;
    public static int ic_cellphone_android_white_48dp = 2131230957;
    public static int ic_chart_line_white_48dp = 2131230958;
    public static int ic_checkbox_multiple_marked_white_48dp = 2131230959;
    public static int ic_chevron_right_black_48dp = 2131230960;
    public static int ic_chip_grey600_24dp = 2131230961;
    public static int ic_clear_black_24 = 2131230962;
    public static int ic_clock_black_24dp = 2131230963;
    public static int ic_contrast_box_white_48dp = 2131230964;
    public static int ic_delete_white_48dp = 2131230965;
    public static int ic_favorite_white_24dp = 2131230966;
    public static int ic_filmstrip_white_48dp = 2131230967;
    public static int ic_flash_on_white_24dp = 2131230968;
    public static int ic_folder_open_white_48dp = 2131230969;
    public static int ic_grade_white_24dp = 2131230970;
    public static int ic_help_circle_grey600_24dp = 2131230971;
    public static int ic_help_white_48dp = 2131230972;
    public static int ic_image_white_24dp = 2131230973;
    /**
     * The value skips by two, from 2131230973 to 2131230975 at ic_information. From here, 5 fields
     * rise by one each, through 2131230979 at ic_launcher.
     */
    public static int ic_information = 2131230975;
    public static int ic_information_black_18dp = 2131230976;
    public static int ic_information_grey600_24dp = 2131230977;
    public static int ic_keyboard_black_24dp = 2131230978;
    public static int ic_launcher = 2131230979;
    /**
     * The value skips by two, from 2131230979 to 2131230981, so this field is not ic_launcher plus
     * one. From here, 5 fields rise by one each, through 2131230985 at ic_loading.
     */
    public static int ic_launcher_motoscan = 2131230981;
    public static int ic_leaf_white_48dp = 2131230982;
    public static int ic_library_books_white_48dp = 2131230983;
    public static int ic_list_white_48dp = 2131230984;
    public static int ic_loading = 2131230985;
    /**
     * The value skips by two, from 2131230985 to 2131230987 at ic_m3_chip_check. From here, 18
     * fields rise by one each, through 2131231004, covering the ic_m3_, ic_mainmenu_,
     * ic_motorbike_ and ic_mtrl_ icons.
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
    public static int ic_motorbike_black_48dp = 2131230998;
    public static int ic_motorbike_grey600_48dp = 2131230999;
    public static int ic_motorbike_white_48dp = 2131231000;
    public static int ic_mtrl_checked_circle = 2131231001;
    public static int ic_mtrl_chip_checked_black = 2131231002;
    public static int ic_mtrl_chip_checked_circle = 2131231003;
    public static int ic_mtrl_chip_close_circle = 2131231004;
    /**
     * The value jumps by five, from 2131231004 to 2131231009 at ic_no_data_24px. From here, 34
     * fields rise by one each, so ic_stethoscope_grey600_24dp holds 2131231009 + 33 = 2131231042.
     */
    public static int ic_no_data_24px = 2131231009;
    public static int ic_obd_connector = 2131231010;
    public static int ic_obdlink_lx = 2131231011;
    public static int ic_pause_circle_outline_white_48dp = 2131231012;
    public static int ic_pause_white_48dp = 2131231013;
    public static int ic_play_arrow_white_48dp = 2131231014;
    public static int ic_play_circle_outline_white_48dp = 2131231015;
    public static int ic_playlist_add_white_24dp = 2131231016;
    public static int ic_playlist_add_white_48dp = 2131231017;
    public static int ic_plus = 2131231018;
    public static int ic_preferences_connection = 2131231019;
    public static int ic_preferences_general = 2131231020;
    public static int ic_preferences_general_white = 2131231021;
    public static int ic_preferences_language = 2131231022;
    public static int ic_preferences_support = 2131231023;
    public static int ic_refresh_white_48dp = 2131231024;
    public static int ic_report_problem_black_18dp = 2131231025;
    public static int ic_report_problem_black_24dp = 2131231026;
    public static int ic_report_problem_black_36dp = 2131231027;
    public static int ic_report_problem_black_48dp = 2131231028;
    public static int ic_report_problem_grey600_18dp = 2131231029;
    public static int ic_report_problem_grey600_24dp = 2131231030;
    public static int ic_report_problem_grey600_36dp = 2131231031;
    public static int ic_report_problem_grey600_48dp = 2131231032;
    public static int ic_save_white_48dp = 2131231033;
    public static int ic_search_black_24 = 2131231034;
    public static int ic_settings_black_24dp = 2131231035;
    public static int ic_settings_black_48dp = 2131231036;
    public static int ic_settings_grey600_24dp = 2131231037;
    public static int ic_share_variant_grey600_24dp = 2131231038;
    public static int ic_star = 2131231039;
    public static int ic_star_grey600_24dp = 2131231040;
    public static int ic_star_white_24dp = 2131231041;
    public static int ic_stethoscope_grey600_24dp = 2131231042;
    /**
     * The value jumps by four, from 2131231042 to 2131231046 at ic_toolbar_back. This is the
     * longest run after the first: 98 fields rising by one each, so rounded_button_white holds
     * 2131231046 + 97 = 2131231143.
     */
    public static int ic_toolbar_back = 2131231046;
    public static int ic_view_list = 2131231047;
    public static int ic_view_list_white_48dp = 2131231048;
    public static int ic_warning_white_24dp = 2131231049;
    public static int ico_rad = 2131231050;
    public static int info = 2131231051;
    public static int item_border = 2131231052;
    public static int item_border_selected = 2131231053;
    public static int light_alu = 2131231054;
    public static int line_about_divider = 2131231055;
    public static int list_focused_wgsappthemes = 2131231056;
    public static int list_pressed_wgsappthemes = 2131231057;
    public static int live_data_selector = 2131231058;
    public static int lv_item_selector = 2131231059;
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
    public static int motorbike = 2131231081;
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
    public static int nav_pad_ico_discussions = 2131231119;
    public static int nav_pad_ico_exit = 2131231120;
    public static int nav_pad_ico_settings = 2131231121;
    public static int navigation_empty_icon = 2131231122;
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
    public static int notok = 2131231136;
    public static int notsupported = 2131231137;
    public static int ok = 2131231138;
    public static int preference_list_divider_material = 2131231139;
    public static int progress_bar = 2131231140;
    public static int round_shape = 2131231141;
    public static int rounded_button_grey = 2131231142;
    public static int rounded_button_white = 2131231143;
    /**
     * The value skips by two, from 2131231143 to 2131231145 at slider_car. The last 19 fields rise
     * by one each, ending at 2131231163. Across the whole table, 353 fields cover a span of 404
     * values.
     */
    public static int slider_car = 2131231145;
    public static int slider_control_unit = 2131231146;
    public static int slider_interface = 2131231147;
    public static int sliding_menu_item_active_png = 2131231148;
    public static int sliding_menu_item_png = 2131231149;
    public static int sliding_menu_item_png_bottom = 2131231150;
    public static int sliding_menu_item_png_bottom_all = 2131231151;
    public static int sliding_menu_item_png_bottom_top_all = 2131231152;
    public static int sliding_menu_item_png_top = 2131231153;
    public static int status_led_1 = 2131231154;
    public static int status_led_2 = 2131231155;
    public static int status_led_3 = 2131231156;
    public static int status_led_4 = 2131231157;
    public static int test_level_drawable = 2131231158;
    public static int tooltip_frame_dark = 2131231159;
    public static int tooltip_frame_light = 2131231160;
    public static int vehicle = 2131231161;
    public static int wifi_and_bluetooth = 2131231162;
    public static int wizard_gradient = 2131231163;
}
