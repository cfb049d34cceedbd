/*
 * Holds a flat table of 1784 named int values, one per public static field, with no methods and no
 * logic. Callers read a value by naming its field, so the name-to-number pairing is the whole
 * contract. Fields are listed in case-sensitive character-code order of their names: uppercase
 * letters come before '_', and '_' comes before lowercase letters. The values rise with that
 * order, from 2131886080 at the top to 2131887911 at the bottom. Each field gets its value when
 * the class is initialized, so no setup call is needed before reading.
 */
package unnamed;

/**
 * Declared abstract, so it cannot be created with new; it has only the implicit constructor and
 * every member is static. Because the fields are not final, they are not compile-time constants.
 * The compiler does not inline them into callers, so each read fetches the current value from this
 * class. A switch also cannot use them as case labels, which means code that compares against them
 * needs if chains or a map. Any code can reassign a field, and every later reader then sees the
 * new value.
 */
public abstract class ResourceIds {
    /**
     * The 27 abc_ fields, ending at abc_toolbar_collapse_description, take the consecutive values
     * 2131886080 to 2131886106. Each one's value is therefore 2131886080 plus its position counted
     * from zero: abc_capital_off, at position 6, is 2131886086. Nothing in the code requires the
     * run to stay contiguous, so that offset rule holds only while no field inside the run is
     * added or removed.
     */
    public static int abc_action_bar_home_description = 2131886080;
    public static int abc_action_bar_up_description = 2131886081;
    public static int abc_action_menu_overflow_description = 2131886082;
    public static int abc_action_mode_done = 2131886083;
    /**
     * Sorting uses raw character codes. That is why abc_activity_chooser_view_see_all (2131886084)
     * precedes abc_activitychooserview_choose_application (2131886085): after the shared
     * 'abc_activity', the next characters are '_' (95) and 'c' (99), and 95 is smaller.
     */
    public static int abc_activity_chooser_view_see_all = 2131886084;
    public static int abc_activitychooserview_choose_application = 2131886085;
    public static int abc_capital_off = 2131886086;
    public static int abc_capital_on = 2131886087;
    /**
     * The nine abc_menu_..._shortcut_label fields occupy 2131886088 to 2131886096 with no gap.
     * abc_prepend_shortcut_label follows at 2131886097 because after 'abc_' the letter 'p' sorts
     * after 'm'.
     */
    public static int abc_menu_alt_shortcut_label = 2131886088;
    public static int abc_menu_ctrl_shortcut_label = 2131886089;
    public static int abc_menu_delete_shortcut_label = 2131886090;
    public static int abc_menu_enter_shortcut_label = 2131886091;
    public static int abc_menu_function_shortcut_label = 2131886092;
    public static int abc_menu_meta_shortcut_label = 2131886093;
    public static int abc_menu_shift_shortcut_label = 2131886094;
    public static int abc_menu_space_shortcut_label = 2131886095;
    public static int abc_menu_sym_shortcut_label = 2131886096;
    public static int abc_prepend_shortcut_label = 2131886097;
    /**
     * abc_search_hint (2131886098) comes before the five abc_searchview_ fields (2131886099 to
     * 2131886103) because after 'search' the '_' (95) is smaller than 'v' (118).
     */
    public static int abc_search_hint = 2131886098;
    public static int abc_searchview_description_clear = 2131886099;
    public static int abc_searchview_description_query = 2131886100;
    public static int abc_searchview_description_search = 2131886101;
    public static int abc_searchview_description_submit = 2131886102;
    public static int abc_searchview_description_voice = 2131886103;
    public static int abc_shareactionprovider_share_with = 2131886104;
    public static int abc_shareactionprovider_share_with_application = 2131886105;
    public static int abc_toolbar_collapse_description = 2131886106;
    /**
     * action_settings jumps to 2131886109, three above the previous 2131886106, so 2131886107 and
     * 2131886108 belong to no field here. This is the first of ten breaks; at every other adjacent
     * pair the value rises by exactly 1. The ten breaks skip 48 values in all, which is why the
     * 1832 numbers from 2131886080 to 2131887911 cover only 1784 fields. As a result, value minus
     * 2131886080 is not a field position: action_settings is the 28th field (index 27) but sits at
     * offset 29.
     */
    public static int action_settings = 2131886109;
    public static int alternate_title = 2131886110;
    public static int androidx_startup = 2131886111;
    public static int app_about = 2131886112;
    /**
     * Second break: app_about is 2131886112 and app_name_scanmaster is 2131886119, leaving the six
     * values 2131886113 to 2131886118 unnamed. From here the values stay consecutive up to
     * command_list at 2131886635: 516 fields later and 516 values higher.
     */
    public static int app_name_scanmaster = 2131886119;
    /**
     * A name sorts ahead of every longer name that begins with it. So app_name_scanmaster
     * (2131886119) precedes app_name_scanmaster_lite and app_name_scanmaster_pro (2131886120 and
     * 2131886121), and 'l' before 'p' fixes the order of those two.
     */
    public static int app_name_scanmaster_lite = 2131886120;
    public static int app_name_scanmaster_pro = 2131886121;
    public static int app_name_theme_lib = 2131886122;
    public static int app_version = 2131886123;
    public static int app_version_f = 2131886124;
    /**
     * appbar_scrolling_view_behavior (2131886125) lands after every app_ field because after 'app'
     * the character 'b' (98) is greater than '_' (95).
     */
    public static int appbar_scrolling_view_behavior = 2131886125;
    /**
     * bb_purchase_License_for_the_brand precedes bb_purchase_Your_current_version because 'L' (76)
     * is below 'Y' (89). Uppercase continuations always sort ahead of lowercase ones, and that
     * rule shapes the bb_ and tx_ blocks below.
     */
    public static int bb_purchase_License_for_the_brand = 2131886126;
    public static int bb_purchase_Your_current_version = 2131886127;
    /**
     * The nine uppercase-led bb_str_ names, from bb_str_ESA_calibration (2131886128) to
     * bb_str_Selected_control_unit (2131886136), all precede the lowercase-led bb_str_abs_ block.
     * Among them, bb_str_ESA_sensor_calibration still precedes bb_str_Error_rate because the
     * second characters, 'S' (83) and 'r' (114), decide the order.
     */
    public static int bb_str_ESA_calibration = 2131886128;
    public static int bb_str_ESA_calibration_front = 2131886129;
    public static int bb_str_ESA_calibration_rear = 2131886130;
    public static int bb_str_ESA_not_present_front = 2131886131;
    public static int bb_str_ESA_not_present_rear = 2131886132;
    public static int bb_str_ESA_sensor_calibration = 2131886133;
    public static int bb_str_Error_rate = 2131886134;
    public static int bb_str_Please_turn_the_engine_off_to_use_this_function = 2131886135;
    public static int bb_str_Selected_control_unit = 2131886136;
    /**
     * The twelve bb_str_abs_ fields run from 2131886137 to 2131886148. The AABSN entries sort
     * ahead of the ABS_ entries because 'A' beats 'B' in the second position. bb_str_abs_ABS_bleed
     * (2131886141) precedes its longer forms, and its _description_ forms precede _front and _rear
     * because 'd' sorts before 'f'.
     */
    public static int bb_str_abs_AABSN_bleed_description1_front = 2131886137;
    public static int bb_str_abs_AABSN_bleed_description1_rear = 2131886138;
    public static int bb_str_abs_AABSN_bleed_description2 = 2131886139;
    public static int bb_str_abs_AABSN_static_test_description_long = 2131886140;
    public static int bb_str_abs_ABS_bleed = 2131886141;
    public static int bb_str_abs_ABS_bleed_description_front = 2131886142;
    public static int bb_str_abs_ABS_bleed_description_long = 2131886143;
    public static int bb_str_abs_ABS_bleed_description_rear = 2131886144;
    public static int bb_str_abs_ABS_bleed_front = 2131886145;
    public static int bb_str_abs_ABS_bleed_rear = 2131886146;
    public static int bb_str_abs_ABS_check_warning_light = 2131886147;
    public static int bb_str_abs_ABS_static_test = 2131886148;
    /**
     * The four bb_str_adaptation_ fields take 2131886149 to 2131886152. Not_successful sits before
     * Successful only because 'N' sorts before 'S', so adjacency here says nothing about the two
     * being paired outcomes.
     */
    public static int bb_str_adaptation_Not_successful = 2131886149;
    public static int bb_str_adaptation_Read = 2131886150;
    public static int bb_str_adaptation_Reset = 2131886151;
    public static int bb_str_adaptation_Successful = 2131886152;
    /**
     * The four bb_str_btn_ fields take 2131886153 to 2131886156, ordered by the first letter after
     * the prefix: C, M, P, S.
     */
    public static int bb_str_btn_Clear_trouble_codes = 2131886153;
    public static int bb_str_btn_My_Motorcycle = 2131886154;
    public static int bb_str_btn_Perform_the_operation = 2131886155;
    public static int bb_str_btn_Stop_the_operation = 2131886156;
    /**
     * The six bb_str_cod_ fields (2131886157 to 2131886162) come before bb_str_coding_beta
     * (2131886163) because after 'bb_str_cod' the '_' (95) is smaller than 'i' (105).
     */
    public static int bb_str_cod_Fuel_consumption_unit = 2131886157;
    public static int bb_str_cod_Language = 2131886158;
    public static int bb_str_cod_Odometer_unit = 2131886159;
    public static int bb_str_cod_Pressure_unit = 2131886160;
    public static int bb_str_cod_Temperature_unit = 2131886161;
    public static int bb_str_cod_Time_format = 2131886162;
    public static int bb_str_coding_beta = 2131886163;
    /**
     * The eighteen bb_str_cu_ fields span 2131886164 to 2131886181, with no gap and no other name
     * between them. As the table stands, the test value >= bb_str_cu_ABS && value <= bb_str_cu_ZFE
     * selects exactly this group. That test no longer holds if a field whose name sorts into the
     * run is added, or if any of these fields is reassigned.
     */
    public static int bb_str_cu_ABS = 2131886164;
    public static int bb_str_cu_ASW = 2131886165;
    public static int bb_str_cu_AUDIO = 2131886166;
    public static int bb_str_cu_BCA = 2131886167;
    public static int bb_str_cu_BCO = 2131886168;
    public static int bb_str_cu_DWA = 2131886169;
    public static int bb_str_cu_DWA_RDC = 2131886170;
    public static int bb_str_cu_ESA = 2131886171;
    public static int bb_str_cu_FSA = 2131886172;
    public static int bb_str_cu_KOMBI = 2131886173;
    public static int bb_str_cu_MOT = 2131886174;
    public static int bb_str_cu_RBT = 2131886175;
    public static int bb_str_cu_RDC = 2131886176;
    public static int bb_str_cu_SAF = 2131886177;
    public static int bb_str_cu_SLZ = 2131886178;
    public static int bb_str_cu_SVA = 2131886179;
    public static int bb_str_cu_TPM = 2131886180;
    public static int bb_str_cu_ZFE = 2131886181;
    /**
     * The 22 bb_str_digi_value_ fields cover 2131886182 to 2131886203. Negated names do not sit
     * next to their plain forms: bb_str_digi_value_Active is 2131886182 but
     * bb_str_digi_value_Not_active is 2131886192, ten values later, because 'N' sorts among the
     * other first letters. To get the opposite entry, name the other field; no fixed offset leads
     * to it.
     */
    public static int bb_str_digi_value_Active = 2131886182;
    public static int bb_str_digi_value_Actuated = 2131886183;
    public static int bb_str_digi_value_Camshaft_emergency_mode = 2131886184;
    public static int bb_str_digi_value_Camshaft_synchronized = 2131886185;
    public static int bb_str_digi_value_Collapsed = 2131886186;
    public static int bb_str_digi_value_Complete = 2131886187;
    public static int bb_str_digi_value_Detected = 2131886188;
    public static int bb_str_digi_value_Emergency_stop_active = 2131886189;
    public static int bb_str_digi_value_Expanded = 2131886190;
    public static int bb_str_digi_value_In_operating_position = 2131886191;
    public static int bb_str_digi_value_Not_active = 2131886192;
    public static int bb_str_digi_value_Not_actuated = 2131886193;
    public static int bb_str_digi_value_Not_complete = 2131886194;
    public static int bb_str_digi_value_Not_detected = 2131886195;
    public static int bb_str_digi_value_Not_ok = 2131886196;
    public static int bb_str_digi_value_Not_present = 2131886197;
    public static int bb_str_digi_value_Off = 2131886198;
    public static int bb_str_digi_value_Oil_level_not_to_low = 2131886199;
    public static int bb_str_digi_value_Oil_level_to_low = 2131886200;
    public static int bb_str_digi_value_Oil_value_ok = 2131886201;
    public static int bb_str_digi_value_On = 2131886202;
    public static int bb_str_digi_value_Present = 2131886203;
    /**
     * bb_str_esa_calibration_description (2131886204) and the two fields after it start with
     * lowercase 'esa', so they sort far from the uppercase bb_str_ESA_ fields at 2131886128 to
     * 2131886133. Names that differ only in case are separate fields with separate values.
     */
    public static int bb_str_esa_calibration_description = 2131886204;
    public static int bb_str_esa_calibration_not_possible = 2131886205;
    public static int bb_str_esa_sensor_calibration_conditions = 2131886206;
    /**
     * The 19 bb_str_esa_status_calibration_ fields run from 2131886207 to 2131886225. Their
     * two-character suffixes sort by character code, with digits (48 to 57) before uppercase
     * letters (65 to 90). So _09 (2131886216) is followed by _0A (2131886217), and _0F
     * (2131886222) is followed directly by _FD (2131886223), with no break in value. Choosing an
     * entry from a suffix built at run time needs an explicit mapping, because a field cannot be
     * found by a string without reflection.
     */
    public static int bb_str_esa_status_calibration_00 = 2131886207;
    public static int bb_str_esa_status_calibration_01 = 2131886208;
    public static int bb_str_esa_status_calibration_02 = 2131886209;
    public static int bb_str_esa_status_calibration_03 = 2131886210;
    public static int bb_str_esa_status_calibration_04 = 2131886211;
    public static int bb_str_esa_status_calibration_05 = 2131886212;
    public static int bb_str_esa_status_calibration_06 = 2131886213;
    public static int bb_str_esa_status_calibration_07 = 2131886214;
    public static int bb_str_esa_status_calibration_08 = 2131886215;
    public static int bb_str_esa_status_calibration_09 = 2131886216;
    public static int bb_str_esa_status_calibration_0A = 2131886217;
    public static int bb_str_esa_status_calibration_0B = 2131886218;
    public static int bb_str_esa_status_calibration_0C = 2131886219;
    public static int bb_str_esa_status_calibration_0D = 2131886220;
    public static int bb_str_esa_status_calibration_0E = 2131886221;
    public static int bb_str_esa_status_calibration_0F = 2131886222;
    public static int bb_str_esa_status_calibration_FD = 2131886223;
    public static int bb_str_esa_status_calibration_FE = 2131886224;
    public static int bb_str_esa_status_calibration_FF = 2131886225;
    /**
     * The eight bb_str_fuel_strip_ fields take 2131886226 to 2131886233.
     * bb_str_fuel_strip_calibration_stateN equals 2131886227 + N for N from 1 to 5; for example,
     * state3 is 2131886230. The formula holds only while those five stay consecutive.
     */
    public static int bb_str_fuel_strip_calibration = 2131886226;
    public static int bb_str_fuel_strip_calibration_description = 2131886227;
    public static int bb_str_fuel_strip_calibration_state1 = 2131886228;
    public static int bb_str_fuel_strip_calibration_state2 = 2131886229;
    public static int bb_str_fuel_strip_calibration_state3 = 2131886230;
    public static int bb_str_fuel_strip_calibration_state4 = 2131886231;
    public static int bb_str_fuel_strip_calibration_state5 = 2131886232;
    public static int bb_str_fuel_strip_not_present = 2131886233;
    /**
     * The seventeen bb_str_func_ fields run from 2131886234 to 2131886250. Adaptation_control
     * comes first and Reset_adaptation last, with the fifteen CF_ fields filling 2131886235 to
     * 2131886249 because 'C' falls between 'A' and 'R'. CF_SERVICE (2131886248) comes just before
     * CF_SERVICE_FUNCTIONS (2131886249) by the prefix rule.
     */
    public static int bb_str_func_Adaptation_control = 2131886234;
    public static int bb_str_func_CF_ACTORS = 2131886235;
    public static int bb_str_func_CF_ADAPTATIONS = 2131886236;
    public static int bb_str_func_CF_CODING = 2131886237;
    public static int bb_str_func_CF_CONFIG = 2131886238;
    public static int bb_str_func_CF_DTCCLEAR = 2131886239;
    public static int bb_str_func_CF_DTCDETAILS = 2131886240;
    public static int bb_str_func_CF_DTCREAD = 2131886241;
    public static int bb_str_func_CF_FREEZEFRAME = 2131886242;
    public static int bb_str_func_CF_IDENTIFICATION = 2131886243;
    public static int bb_str_func_CF_INFODTCCLEAR = 2131886244;
    public static int bb_str_func_CF_INFODTCREAD = 2131886245;
    public static int bb_str_func_CF_LIVEDATA = 2131886246;
    public static int bb_str_func_CF_PROGRAMMINGINFO = 2131886247;
    public static int bb_str_func_CF_SERVICE = 2131886248;
    public static int bb_str_func_CF_SERVICE_FUNCTIONS = 2131886249;
    public static int bb_str_func_Reset_adaptation = 2131886250;
    /**
     * The 21 bb_str_gen_ fields take 2131886251 to 2131886271. bb_str_gen_Start (2131886265) is
     * followed by Start_image (2131886266) and then Starting (2131886267), because '_' (95) sorts
     * below 'i' (105).
     */
    public static int bb_str_gen_Actions = 2131886251;
    public static int bb_str_gen_Change_image = 2131886252;
    public static int bb_str_gen_Connect_to_control_unit = 2131886253;
    public static int bb_str_gen_New_favorite = 2131886254;
    public static int bb_str_gen_No_actors_available = 2131886255;
    public static int bb_str_gen_No_adaptations_available = 2131886256;
    public static int bb_str_gen_No_freeze_frames_has_been_found = 2131886257;
    public static int bb_str_gen_No_live_data_groups_has_been_found = 2131886258;
    public static int bb_str_gen_No_motorcycle_selected = 2131886259;
    public static int bb_str_gen_No_service_functions_available = 2131886260;
    public static int bb_str_gen_No_trouble_codes_has_been_found = 2131886261;
    public static int bb_str_gen_Please_wait = 2131886262;
    public static int bb_str_gen_Restore_default = 2131886263;
    public static int bb_str_gen_Result = 2131886264;
    public static int bb_str_gen_Start = 2131886265;
    public static int bb_str_gen_Start_image = 2131886266;
    public static int bb_str_gen_Starting = 2131886267;
    public static int bb_str_gen_Stop = 2131886268;
    public static int bb_str_gen_Stopping = 2131886269;
    public static int bb_str_gen_Trouble_codes_count = 2131886270;
    public static int bb_str_gen_Unknown = 2131886271;
    /**
     * The 31 bb_str_id_ fields fill 2131886272 to 2131886302. Characters in the middle of a name
     * also matter. CodeVersion precedes CodingIndex because 'e' (101) is below 'i' (105).
     * I_Level_Actual (2131886282) precedes Idle_speed_control (2131886285) because '_' (95) is
     * below 'd' (100).
     */
    public static int bb_str_id_CodeVersion = 2131886272;
    public static int bb_str_id_CodingIndex = 2131886273;
    public static int bb_str_id_ControlUnit = 2131886274;
    public static int bb_str_id_Cylinder_count = 2131886275;
    public static int bb_str_id_DiagIndex = 2131886276;
    public static int bb_str_id_Emission_control = 2131886277;
    public static int bb_str_id_Equipment_codes = 2131886278;
    public static int bb_str_id_FSV = 2131886279;
    public static int bb_str_id_HardwareIndex = 2131886280;
    public static int bb_str_id_HardwareNumber = 2131886281;
    public static int bb_str_id_I_Level_Actual = 2131886282;
    public static int bb_str_id_I_Level_Factory = 2131886283;
    public static int bb_str_id_I_Level_Previous = 2131886284;
    public static int bb_str_id_Idle_speed_control = 2131886285;
    public static int bb_str_id_MCV = 2131886286;
    public static int bb_str_id_Manufacturer = 2131886287;
    public static int bb_str_id_MfgDate = 2131886288;
    public static int bb_str_id_Model = 2131886289;
    public static int bb_str_id_OSV = 2131886290;
    public static int bb_str_id_Paint_code = 2131886291;
    public static int bb_str_id_PartNumber = 2131886292;
    public static int bb_str_id_RES = 2131886293;
    public static int bb_str_id_SN = 2131886294;
    public static int bb_str_id_Series = 2131886295;
    public static int bb_str_id_SoftwareNumber = 2131886296;
    public static int bb_str_id_Time = 2131886297;
    public static int bb_str_id_Type = 2131886298;
    public static int bb_str_id_Upholstery_code = 2131886299;
    public static int bb_str_id_VIN = 2131886300;
    public static int bb_str_id_Variant = 2131886301;
    public static int bb_str_id_VariantIndex = 2131886302;
    /**
     * The 20 bb_str_livedata_type_ fields take 2131886303 to 2131886322. Here numbered variants
     * follow their base name directly: Analog_input is 2131886305, and Analog_input_1 and
     * Analog_input_2 are 2131886306 and 2131886307.
     */
    public static int bb_str_livedata_type_Adaptatipon_Values = 2131886303;
    public static int bb_str_livedata_type_All_parameters = 2131886304;
    public static int bb_str_livedata_type_Analog_input = 2131886305;
    public static int bb_str_livedata_type_Analog_input_1 = 2131886306;
    public static int bb_str_livedata_type_Analog_input_2 = 2131886307;
    public static int bb_str_livedata_type_Analog_output = 2131886308;
    public static int bb_str_livedata_type_Analog_output_1 = 2131886309;
    public static int bb_str_livedata_type_Analog_output_2 = 2131886310;
    public static int bb_str_livedata_type_Analog_values = 2131886311;
    public static int bb_str_livedata_type_Analog_values_2 = 2131886312;
    public static int bb_str_livedata_type_CAN_input = 2131886313;
    public static int bb_str_livedata_type_Digital_input = 2131886314;
    public static int bb_str_livedata_type_Digital_input_1 = 2131886315;
    public static int bb_str_livedata_type_Digital_input_2 = 2131886316;
    public static int bb_str_livedata_type_Digital_output = 2131886317;
    public static int bb_str_livedata_type_Digital_values = 2131886318;
    public static int bb_str_livedata_type_Fuel_consumption = 2131886319;
    public static int bb_str_livedata_type_Functions_state = 2131886320;
    public static int bb_str_livedata_type_General = 2131886321;
    public static int bb_str_livedata_type_Live_data = 2131886322;
    /**
     * The 42 bb_str_model_ fields run from 2131886323 to 2131886364. bb_str_model_BB_259
     * (2131886323) is followed by _259C, _259C_1, _259C_2 and _259R, and only then by _259_1
     * (2131886328) and _259_2 (2131886329). This is because after '259' the letters 'C' (67) and
     * 'R' (82) sort below '_' (95). A numbered variant is therefore not always the base value plus
     * its number.
     */
    public static int bb_str_model_BB_259 = 2131886323;
    public static int bb_str_model_BB_259C = 2131886324;
    public static int bb_str_model_BB_259C_1 = 2131886325;
    public static int bb_str_model_BB_259C_2 = 2131886326;
    public static int bb_str_model_BB_259R = 2131886327;
    public static int bb_str_model_BB_259_1 = 2131886328;
    public static int bb_str_model_BB_259_2 = 2131886329;
    public static int bb_str_model_BB_A15 = 2131886330;
    public static int bb_str_model_BB_A40 = 2131886331;
    public static int bb_str_model_BB_A61 = 2131886332;
    public static int bb_str_model_BB_A67 = 2131886333;
    public static int bb_str_model_BB_A73 = 2131886334;
    public static int bb_str_model_BB_C1 = 2131886335;
    public static int bb_str_model_BB_E169 = 2131886336;
    public static int bb_str_model_BB_H61 = 2131886337;
    public static int bb_str_model_BB_H91 = 2131886338;
    public static int bb_str_model_BB_K02 = 2131886339;
    public static int bb_str_model_BB_K03 = 2131886340;
    public static int bb_str_model_BB_K14 = 2131886341;
    public static int bb_str_model_BB_K15 = 2131886342;
    public static int bb_str_model_BB_K16 = 2131886343;
    public static int bb_str_model_BB_K17 = 2131886344;
    public static int bb_str_model_BB_K18 = 2131886345;
    public static int bb_str_model_BB_K19 = 2131886346;
    public static int bb_str_model_BB_K19A = 2131886347;
    public static int bb_str_model_BB_K22 = 2131886348;
    public static int bb_str_model_BB_K23 = 2131886349;
    public static int bb_str_model_BB_K30 = 2131886350;
    public static int bb_str_model_BB_K32 = 2131886351;
    public static int bb_str_model_BB_K33 = 2131886352;
    public static int bb_str_model_BB_K41 = 2131886353;
    /**
     * Names compare character by character, not as numbers. So bb_str_model_BB_K589 (2131886354)
     * sits between BB_K41 (2131886353) and BB_K60 (2131886356), and BB_K589_1 takes 2131886355
     * just after it.
     */
    public static int bb_str_model_BB_K589 = 2131886354;
    public static int bb_str_model_BB_K589_1 = 2131886355;
    public static int bb_str_model_BB_K60 = 2131886356;
    public static int bb_str_model_BB_K61 = 2131886357;
    public static int bb_str_model_BB_R13 = 2131886358;
    public static int bb_str_model_BB_R13_1 = 2131886359;
    public static int bb_str_model_BB_R13_2 = 2131886360;
    public static int bb_str_model_BB_R21 = 2131886361;
    public static int bb_str_model_BB_R21_1 = 2131886362;
    public static int bb_str_model_BB_R22 = 2131886363;
    public static int bb_str_model_BB_R28 = 2131886364;
    /**
     * The nine bb_str_mot_ fields take 2131886365 to 2131886373. The six Idle_actuator_ names come
     * before the three NMax_ names because 'I' sorts below 'N'.
     */
    public static int bb_str_mot_Idle_actuator_calibration = 2131886365;
    public static int bb_str_mot_Idle_actuator_calibration_description = 2131886366;
    public static int bb_str_mot_Idle_actuator_calibration_done = 2131886367;
    public static int bb_str_mot_Idle_actuator_deactivate = 2131886368;
    public static int bb_str_mot_Idle_actuator_deactivate_description = 2131886369;
    public static int bb_str_mot_Idle_actuator_deactivate_description_2 = 2131886370;
    public static int bb_str_mot_NMax_deactivation = 2131886371;
    public static int bb_str_mot_NMax_restriction = 2131886372;
    public static int bb_str_mot_NMax_restriction_not_supported = 2131886373;
    /**
     * The seven bb_str_series_ fields take 2131886374 to 2131886380, ordered by the letter that
     * follows 'series_'.
     */
    public static int bb_str_series_C_Series = 2131886374;
    public static int bb_str_series_F_Series = 2131886375;
    public static int bb_str_series_G_Series = 2131886376;
    public static int bb_str_series_Husqvarna = 2131886377;
    public static int bb_str_series_K_Series = 2131886378;
    public static int bb_str_series_R_Series = 2131886379;
    public static int bb_str_series_S_Series = 2131886380;
    /**
     * The fourteen bb_str_service_ fields take 2131886381 to 2131886394. bb_str_service_Reset
     * (2131886391) precedes bb_str_service_Reset_service_reminder (2131886392) by the prefix rule.
     */
    public static int bb_str_service_Current_data = 2131886381;
    public static int bb_str_service_Custom_date = 2131886382;
    public static int bb_str_service_Custom_mileage = 2131886383;
    public static int bb_str_service_Custom_reset = 2131886384;
    public static int bb_str_service_Date_current_bike = 2131886385;
    public static int bb_str_service_Date_current_phone = 2131886386;
    public static int bb_str_service_Default_reset = 2131886387;
    public static int bb_str_service_Next_service = 2131886388;
    public static int bb_str_service_Not_supported = 2131886389;
    public static int bb_str_service_Odometer_current = 2131886390;
    public static int bb_str_service_Reset = 2131886391;
    public static int bb_str_service_Reset_service_reminder = 2131886392;
    public static int bb_str_service_Set_motorcycle_date = 2131886393;
    public static int bb_str_service_Unknown_error = 2131886394;
    /**
     * The 51 bb_str_status_ fields fill 2131886395 to 2131886445. Five uppercase-led names come
     * first, KL56A_digital through Kl58_Rear_Radio. Within them, KL58 precedes Kl58 because 'L'
     * (76) is below 'l' (108), so those two spellings are distinct fields with distinct values.
     */
    public static int bb_str_status_KL56A_digital = 2131886395;
    public static int bb_str_status_KL56A_pwm = 2131886396;
    public static int bb_str_status_KL58_Rear_fog_light = 2131886397;
    public static int bb_str_status_Kl58_Rear_PWM_backlight = 2131886398;
    public static int bb_str_status_Kl58_Rear_Radio = 2131886399;
    public static int bb_str_status_active = 2131886400;
    public static int bb_str_status_beru = 2131886401;
    public static int bb_str_status_bosch = 2131886402;
    public static int bb_str_status_brake_light_can = 2131886403;
    public static int bb_str_status_brake_light_switch = 2131886404;
    public static int bb_str_status_coilover_installed_front = 2131886405;
    public static int bb_str_status_compensation_active_on_failure = 2131886406;
    public static int bb_str_status_cruise_control_deactivated = 2131886407;
    public static int bb_str_status_cruise_control_enabled = 2131886408;
    public static int bb_str_status_df11 = 2131886409;
    public static int bb_str_status_df11i = 2131886410;
    public static int bb_str_status_double_power_active = 2131886411;
    public static int bb_str_status_dtc = 2131886412;
    public static int bb_str_status_esa_with_hall = 2131886413;
    public static int bb_str_status_fuel_lever_sensor = 2131886414;
    public static int bb_str_status_fuel_sensor = 2131886415;
    public static int bb_str_status_fuel_strip_sensor = 2131886416;
    public static int bb_str_status_hazard_warning_switch_hazard_function = 2131886417;
    public static int bb_str_status_hazard_warning_switch_lap_timer = 2131886418;
    public static int bb_str_status_heating_control_button = 2131886419;
    public static int bb_str_status_heating_control_swithc = 2131886420;
    public static int bb_str_status_illumination_authority_switch = 2131886421;
    public static int bb_str_status_light_control_switch = 2131886422;
    public static int bb_str_status_limitation_of_repetitions_not_active = 2131886423;
    public static int bb_str_status_maximum_number_of_repetitions = 2131886424;
    public static int bb_str_status_measured_temperature = 2131886425;
    public static int bb_str_status_no_dtc = 2131886426;
    public static int bb_str_status_no_front_coilover_installed = 2131886427;
    /**
     * bb_str_status_not_active (2131886428) is 28 above bb_str_status_active (2131886400). As in
     * the digital-value block, the negated form is placed by its spelling, not next to its
     * counterpart.
     */
    public static int bb_str_status_not_active = 2131886428;
    public static int bb_str_status_offroad_mode_not_active = 2131886429;
    public static int bb_str_status_offroar_mode_active = 2131886430;
    public static int bb_str_status_openLoad_horn_active = 2131886431;
    public static int bb_str_status_openLoad_horn_deactivated = 2131886432;
    public static int bb_str_status_output_cruise_control_is_active = 2131886433;
    public static int bb_str_status_output_cruise_control_is_not_active = 2131886434;
    public static int bb_str_status_output_seat_authority = 2131886435;
    public static int bb_str_status_speed_output_disabled = 2131886436;
    public static int bb_str_status_speed_output_enabled = 2131886437;
    public static int bb_str_status_stored_temperature = 2131886438;
    public static int bb_str_status_warning_contact_reserve = 2131886439;
    public static int bb_str_status_windscreen_adjustable_engine_off = 2131886440;
    public static int bb_str_status_windscreen_adjustable_engine_on = 2131886441;
    /**
     * with_ABS (2131886442) and with_handle_heating (2131886443) come before without_ABS
     * (2131886444) and without_handle_heating (2131886445), because after 'with' the '_' (95)
     * sorts below 'o' (111).
     */
    public static int bb_str_status_with_ABS = 2131886442;
    public static int bb_str_status_with_handle_heating = 2131886443;
    public static int bb_str_status_without_ABS = 2131886444;
    public static int bb_str_status_without_handle_heating = 2131886445;
    /**
     * The 90 bb_str_text_value_ fields run from 2131886446 to 2131886535, the largest run under
     * bb_str_. They open with five BLS_Schalter_ names and six Gear_ names.
     * bb_str_text_value_Gear_N equals 2131886450 + N for N from 1 to 6, so Gear_4 is 2131886454;
     * the formula stops at Gear_6.
     */
    public static int bb_str_text_value_BLS_Schalter_Fehler = 2131886446;
    public static int bb_str_text_value_BLS_Schalter_Signal_ungueltig = 2131886447;
    public static int bb_str_text_value_BLS_Schalter_aktiv = 2131886448;
    public static int bb_str_text_value_BLS_Schalter_nicht_aktiv = 2131886449;
    public static int bb_str_text_value_BLS_Schalter_ungueltig = 2131886450;
    public static int bb_str_text_value_Gear_1 = 2131886451;
    public static int bb_str_text_value_Gear_2 = 2131886452;
    public static int bb_str_text_value_Gear_3 = 2131886453;
    public static int bb_str_text_value_Gear_4 = 2131886454;
    public static int bb_str_text_value_Gear_5 = 2131886455;
    public static int bb_str_text_value_Gear_6 = 2131886456;
    public static int bb_str_text_value_H61_SM_Street_Motard = 2131886457;
    public static int bb_str_text_value_H61_TE_Enduro = 2131886458;
    public static int bb_str_text_value_H91 = 2131886459;
    public static int bb_str_text_value_H91_R = 2131886460;
    public static int bb_str_text_value_H92 = 2131886461;
    public static int bb_str_text_value_Indication_with_1Hz = 2131886462;
    public static int bb_str_text_value_Indication_with_4Hz = 2131886463;
    public static int bb_str_text_value_K15_HE = 2131886464;
    public static int bb_str_text_value_K15_SC = 2131886465;
    public static int bb_str_text_value_K15_SM = 2131886466;
    public static int bb_str_text_value_K18_K19 = 2131886467;
    public static int bb_str_text_value_K21 = 2131886468;
    /**
     * K25_ABS_ASC_abschaltbar (2131886469) precedes K25_Adventure (2131886470) because 'B' (66) is
     * below 'd' (100). K25_Adventure then precedes K25_Adventure_ABS_ASC_abschaltbar by the prefix
     * rule.
     */
    public static int bb_str_text_value_K25_ABS_ASC_abschaltbar = 2131886469;
    public static int bb_str_text_value_K25_Adventure = 2131886470;
    public static int bb_str_text_value_K25_Adventure_ABS_ASC_abschaltbar = 2131886471;
    public static int bb_str_text_value_K25_HP = 2131886472;
    public static int bb_str_text_value_K25_K25_HP = 2131886473;
    public static int bb_str_text_value_K25_Megamoto = 2131886474;
    public static int bb_str_text_value_K26 = 2131886475;
    public static int bb_str_text_value_K26_ABS_ASC_abschaltbar = 2131886476;
    public static int bb_str_text_value_K27 = 2131886477;
    public static int bb_str_text_value_K27_ABS_ASC_abschaltbar = 2131886478;
    public static int bb_str_text_value_K27_ABS_abschaltbar = 2131886479;
    public static int bb_str_text_value_K28 = 2131886480;
    public static int bb_str_text_value_K28_ABS_ASC_abschaltbar = 2131886481;
    public static int bb_str_text_value_K29 = 2131886482;
    public static int bb_str_text_value_K29_HP = 2131886483;
    public static int bb_str_text_value_K40 = 2131886484;
    public static int bb_str_text_value_K40_ABS_ASC_abschaltbar = 2131886485;
    public static int bb_str_text_value_K42 = 2131886486;
    public static int bb_str_text_value_K42_with_ABS_Pro = 2131886487;
    public static int bb_str_text_value_K42_without_ABS_Pro = 2131886488;
    public static int bb_str_text_value_K43 = 2131886489;
    public static int bb_str_text_value_K43_ABS_ASC_abschaltbar = 2131886490;
    public static int bb_str_text_value_K44 = 2131886491;
    public static int bb_str_text_value_K44_ABS_ASC_abschaltbar = 2131886492;
    public static int bb_str_text_value_K46 = 2131886493;
    public static int bb_str_text_value_K70_Tue = 2131886494;
    /**
     * Uppercase sorts before lowercase after an underscore: K71_ABS_abschaltbar, the two K71_K73_
     * names and K71_Tue (2131886499) all precede K71_mit_ABS_Taster (2131886500) and
     * K71_ohne_ABS_Taster (2131886501).
     */
    public static int bb_str_text_value_K71 = 2131886495;
    public static int bb_str_text_value_K71_ABS_abschaltbar = 2131886496;
    public static int bb_str_text_value_K71_K73_mit_ABS_Taster = 2131886497;
    public static int bb_str_text_value_K71_K73_ohne_ABS_Taster = 2131886498;
    public static int bb_str_text_value_K71_Tue = 2131886499;
    public static int bb_str_text_value_K71_mit_ABS_Taster = 2131886500;
    public static int bb_str_text_value_K71_ohne_ABS_Taster = 2131886501;
    /**
     * K72_650_cc_Variante (2131886502) precedes K72_650_ccm (2131886503) because after 'cc' the
     * '_' (95) is below 'm' (109). The same happens for the 800 pair at 2131886505 and 2131886506.
     */
    public static int bb_str_text_value_K72_650_cc_Variante = 2131886502;
    public static int bb_str_text_value_K72_650_ccm = 2131886503;
    public static int bb_str_text_value_K72_650_ccm_und_K70 = 2131886504;
    public static int bb_str_text_value_K72_800_cc_Variante = 2131886505;
    public static int bb_str_text_value_K72_800_ccm = 2131886506;
    public static int bb_str_text_value_K72_800_ccm_und_K75_mit_Modus = 2131886507;
    public static int bb_str_text_value_K72_800_ccm_und_K75_ohne_Modus = 2131886508;
    public static int bb_str_text_value_K72_StreetMoto = 2131886509;
    public static int bb_str_text_value_K72_Tue_K75_Tue = 2131886510;
    public static int bb_str_text_value_K73 = 2131886511;
    public static int bb_str_text_value_K73_ABS_abschaltbar = 2131886512;
    public static int bb_str_text_value_K73_Tue = 2131886513;
    public static int bb_str_text_value_K73_mit_ABS_Taster = 2131886514;
    public static int bb_str_text_value_K73_ohne_ABS_Taster = 2131886515;
    public static int bb_str_text_value_Lamp_off = 2131886516;
    public static int bb_str_text_value_Lamp_on = 2131886517;
    public static int bb_str_text_value_Neutral = 2131886518;
    public static int bb_str_text_value_Not_coded = 2131886519;
    public static int bb_str_text_value_Not_valid = 2131886520;
    public static int bb_str_text_value_Push_button_defect = 2131886521;
    public static int bb_str_text_value_Push_button_not_pressed = 2131886522;
    public static int bb_str_text_value_Push_button_pressed = 2131886523;
    public static int bb_str_text_value_R1150GS = 2131886524;
    public static int bb_str_text_value_R1150R_RT = 2131886525;
    public static int bb_str_text_value_R13_31 = 2131886526;
    public static int bb_str_text_value_R13_40_Basis = 2131886527;
    public static int bb_str_text_value_R13_40_Enduro = 2131886528;
    /**
     * bb_str_text_value_Race (2131886529) follows the R1150 and R13_ entries because digits (48 to
     * 57) sort below lowercase letters. Rain, Signal_is_invalid, Slick, Sport and Unknown_Variant
     * come next. The lowercase-led reserved closes the run at 2131886535.
     */
    public static int bb_str_text_value_Race = 2131886529;
    public static int bb_str_text_value_Rain = 2131886530;
    public static int bb_str_text_value_Signal_is_invalid = 2131886531;
    public static int bb_str_text_value_Slick = 2131886532;
    public static int bb_str_text_value_Sport = 2131886533;
    public static int bb_str_text_value_Unknown_Variant = 2131886534;
    public static int bb_str_text_value_reserved = 2131886535;
    /**
     * The five bb_str_title_ fields take 2131886536 to 2131886540. Model (2131886538) precedes
     * Model_code (2131886539) by the prefix rule. They are separate from str_selector_title_Model
     * and str_selector_title_Model_code, which hold 2131887026 and 2131887027.
     */
    public static int bb_str_title_Control_unit = 2131886536;
    public static int bb_str_title_Functions = 2131886537;
    public static int bb_str_title_Model = 2131886538;
    public static int bb_str_title_Model_code = 2131886539;
    public static int bb_str_title_Series = 2131886540;
    /**
     * The 24 bb_str_tpms_ fields take 2131886541 to 2131886564. Each base name is followed by its
     * _set_1 and _set_2 forms. Delete_tyre_sensor_id is 2131886543 with its set forms at
     * 2131886544 and 2131886545; Enter_sensor_id_manually spans 2131886546 to 2131886548, and
     * Learn_tyre_sensors spans 2131886552 to 2131886554.
     */
    public static int bb_str_tpms_Activate_sensort_to_learn = 2131886541;
    public static int bb_str_tpms_Current_sensor_id = 2131886542;
    public static int bb_str_tpms_Delete_tyre_sensor_id = 2131886543;
    public static int bb_str_tpms_Delete_tyre_sensor_id_set_1 = 2131886544;
    public static int bb_str_tpms_Delete_tyre_sensor_id_set_2 = 2131886545;
    public static int bb_str_tpms_Enter_sensor_id_manually = 2131886546;
    public static int bb_str_tpms_Enter_sensor_id_manually_set_1 = 2131886547;
    public static int bb_str_tpms_Enter_sensor_id_manually_set_2 = 2131886548;
    public static int bb_str_tpms_Entered_id_incorrect = 2131886549;
    public static int bb_str_tpms_Front_set_a = 2131886550;
    public static int bb_str_tpms_Front_set_b = 2131886551;
    public static int bb_str_tpms_Learn_tyre_sensors = 2131886552;
    public static int bb_str_tpms_Learn_tyre_sensors_set_1 = 2131886553;
    public static int bb_str_tpms_Learn_tyre_sensors_set_2 = 2131886554;
    public static int bb_str_tpms_Not_learned = 2131886555;
    public static int bb_str_tpms_Please_enter_id = 2131886556;
    public static int bb_str_tpms_Rear_set_a = 2131886557;
    public static int bb_str_tpms_Rear_set_b = 2131886558;
    public static int bb_str_tpms_Select_sensort_to_delete = 2131886559;
    public static int bb_str_tpms_Select_sensort_to_learn = 2131886560;
    /**
     * Sensor_learning_failed (2131886561) precedes its two longer forms, and
     * Sensor_successfully_learned (2131886564) closes the group because after 'Sensor_' the 'l'
     * (108) sorts below 's' (115).
     */
    public static int bb_str_tpms_Sensor_learning_failed = 2131886561;
    public static int bb_str_tpms_Sensor_learning_failed_alredy_existing = 2131886562;
    public static int bb_str_tpms_Sensor_learning_failed_interrupted = 2131886563;
    public static int bb_str_tpms_Sensor_successfully_learned = 2131886564;
    /**
     * The 23 bb_str_unit_ fields take 2131886565 to 2131886587 and sort by character, not by
     * meaning. bb_str_unit_G (2131886566) precedes Gang and Grad. Kilometer (2131886574) precedes
     * Km (2131886575) because 'i' (105) is below 'm' (109).
     */
    public static int bb_str_unit_Bar = 2131886565;
    public static int bb_str_unit_G = 2131886566;
    public static int bb_str_unit_Gang = 2131886567;
    public static int bb_str_unit_Grad = 2131886568;
    public static int bb_str_unit_GradC = 2131886569;
    public static int bb_str_unit_Gradsec = 2131886570;
    public static int bb_str_unit_Hpa = 2131886571;
    public static int bb_str_unit_Hz = 2131886572;
    public static int bb_str_unit_Kgh = 2131886573;
    public static int bb_str_unit_Kilometer = 2131886574;
    public static int bb_str_unit_Km = 2131886575;
    public static int bb_str_unit_Kmh = 2131886576;
    public static int bb_str_unit_Kpa = 2131886577;
    public static int bb_str_unit_Liter = 2131886578;
    public static int bb_str_unit_Liter_100_km = 2131886579;
    public static int bb_str_unit_Ma = 2131886580;
    public static int bb_str_unit_Msec = 2131886581;
    public static int bb_str_unit_Mv = 2131886582;
    public static int bb_str_unit_Percent = 2131886583;
    public static int bb_str_unit_Rpm = 2131886584;
    public static int bb_str_unit_Sec = 2131886585;
    public static int bb_str_unit_Volt = 2131886586;
    public static int bb_str_unit_Ysteps = 2131886587;
    public static int bb_str_warning_Clear_trouble_codes = 2131886588;
    public static int bb_str_windscreen_calibration = 2131886589;
    /**
     * bb_str_zfe_variant (2131886590) comes before its eight longer forms, which end at
     * 2131886598. The basic_ trio is ordered high, low, mid (2131886591 to 2131886593) by first
     * letter.
     */
    public static int bb_str_zfe_variant = 2131886590;
    public static int bb_str_zfe_variant_basic_high = 2131886591;
    public static int bb_str_zfe_variant_basic_low = 2131886592;
    public static int bb_str_zfe_variant_basic_mid = 2131886593;
    public static int bb_str_zfe_variant_high_esa_only = 2131886594;
    public static int bb_str_zfe_variant_high_full_version = 2131886595;
    public static int bb_str_zfe_variant_high_no_esa = 2131886596;
    public static int bb_str_zfe_variant_low = 2131886597;
    public static int bb_str_zfe_variant_not_valid = 2131886598;
    /**
     * The twelve bb_version_ fields form three blocks of four, each in the order basic, lite,
     * professional, ultimate. Within a block, the k-th tier is the block start plus k, counting
     * from zero. button_ starts at 2131886599, description_ at 2131886603 and title_ at
     * 2131886607, so title_professional is 2131886607 + 2 = 2131886609. The blocks line up only
     * because the tier names sort the same way in each.
     */
    public static int bb_version_button_basic = 2131886599;
    public static int bb_version_button_lite = 2131886600;
    public static int bb_version_button_professional = 2131886601;
    public static int bb_version_button_ultimate = 2131886602;
    public static int bb_version_description_basic = 2131886603;
    public static int bb_version_description_lite = 2131886604;
    public static int bb_version_description_professional = 2131886605;
    public static int bb_version_description_ultimate = 2131886606;
    public static int bb_version_title_basic = 2131886607;
    public static int bb_version_title_lite = 2131886608;
    public static int bb_version_title_professional = 2131886609;
    public static int bb_version_title_ultimate = 2131886610;
    /**
     * bottom_sheet_behavior (2131886611) precedes the five bottomsheet_ fields (2131886612 to
     * 2131886616) because after 'bottom' the '_' (95) sorts below 's' (115).
     */
    public static int bottom_sheet_behavior = 2131886611;
    public static int bottomsheet_action_collapse = 2131886612;
    public static int bottomsheet_action_expand = 2131886613;
    public static int bottomsheet_action_expand_halfway = 2131886614;
    public static int bottomsheet_drag_handle_clicked = 2131886615;
    public static int bottomsheet_drag_handle_content_description = 2131886616;
    /**
     * bt_not_enabled_leaving (2131886617) precedes the four btn_ fields (2131886618 to 2131886621)
     * because after 'bt' the '_' (95) is below 'n' (110).
     */
    public static int bt_not_enabled_leaving = 2131886617;
    public static int btn_cancel = 2131886618;
    public static int btn_scan_for_devices = 2131886619;
    public static int btn_scan_for_devices_again = 2131886620;
    public static int btn_scan_for_devices_wait = 2131886621;
    /**
     * The seven call_notification_ fields take 2131886622 to 2131886628; the four _action names
     * come before the three _text names because 'a' sorts first.
     */
    public static int call_notification_answer_action = 2131886622;
    public static int call_notification_answer_video_action = 2131886623;
    public static int call_notification_decline_action = 2131886624;
    public static int call_notification_hang_up_action = 2131886625;
    public static int call_notification_incoming_text = 2131886626;
    public static int call_notification_ongoing_text = 2131886627;
    public static int call_notification_screening_text = 2131886628;
    public static int character_counter_content_description = 2131886629;
    public static int character_counter_overflowed_content_description = 2131886630;
    public static int character_counter_pattern = 2131886631;
    public static int clear_text_end_icon_content_description = 2131886632;
    public static int close_drawer = 2131886633;
    public static int close_sheet = 2131886634;
    public static int command_list = 2131886635;
    /**
     * Third break and the widest: connect is 2131886654, 19 above command_list, so the eighteen
     * values 2131886636 to 2131886653 have no name here. Code that walks the numbers between two
     * fields has to expect such holes rather than assume that every number maps to a field.
     */
    public static int connect = 2131886654;
    public static int copy = 2131886655;
    /**
     * Fourth break: default_error_message is 2131886665, ten above copy at 2131886655, which skips
     * the nine values 2131886656 to 2131886664.
     */
    public static int default_error_message = 2131886665;
    public static int default_popup_window_title = 2131886666;
    public static int desc_list_item_icon = 2131886667;
    /**
     * Fifth break, a single value: desc_list_item_icon is 2131886667 and discoverable is
     * 2131886669, so 2131886668 is unnamed.
     */
    public static int discoverable = 2131886669;
    public static int drawer_close = 2131886670;
    public static int drawer_open = 2131886671;
    public static int dropdown_menu = 2131886672;
    public static int error_a11y_label = 2131886673;
    public static int error_icon_content_description = 2131886674;
    public static int expand_button_title = 2131886675;
    public static int exposed_dropdown_menu_content_description = 2131886676;
    public static int fab_transformation_scrim_behavior = 2131886677;
    public static int fab_transformation_sheet_behavior = 2131886678;
    public static int hello_blank_fragment = 2131886679;
    public static int hide_bottom_view_on_scroll_behavior = 2131886680;
    public static int icon_content_description = 2131886681;
    public static int in_progress = 2131886682;
    public static int indeterminate = 2131886683;
    public static int info_box_title = 2131886684;
    public static int item_view_role_description = 2131886685;
    /**
     * The 16 m3_ fields (2131886686 to 2131886701) come before the m3c_ fields because after 'm3'
     * the '_' (95) sorts below 'c' (99). Together they run unbroken to 2131886757. material_
     * follows at 2131886758 because '3' (51) is below 'a' (97).
     */
    public static int m3_exceed_max_badge_text_suffix = 2131886686;
    public static int m3_ref_typeface_brand_medium = 2131886687;
    public static int m3_ref_typeface_brand_regular = 2131886688;
    public static int m3_ref_typeface_plain_medium = 2131886689;
    public static int m3_ref_typeface_plain_regular = 2131886690;
    public static int m3_sys_motion_easing_emphasized = 2131886691;
    public static int m3_sys_motion_easing_emphasized_accelerate = 2131886692;
    public static int m3_sys_motion_easing_emphasized_decelerate = 2131886693;
    public static int m3_sys_motion_easing_emphasized_path_data = 2131886694;
    public static int m3_sys_motion_easing_legacy = 2131886695;
    public static int m3_sys_motion_easing_legacy_accelerate = 2131886696;
    public static int m3_sys_motion_easing_legacy_decelerate = 2131886697;
    public static int m3_sys_motion_easing_linear = 2131886698;
    public static int m3_sys_motion_easing_standard = 2131886699;
    public static int m3_sys_motion_easing_standard_accelerate = 2131886700;
    public static int m3_sys_motion_easing_standard_decelerate = 2131886701;
    /**
     * The 56 m3c_ fields take 2131886702 to 2131886757. Within them, date_input_ (2131886707 to
     * 2131886714) comes before date_picker_ (2131886715 to 2131886729), which comes before
     * date_range_ (2131886730 to 2131886737), following 'i' < 'p' < 'r'.
     */
    public static int m3c_bottom_sheet_collapse_description = 2131886702;
    public static int m3c_bottom_sheet_dismiss_description = 2131886703;
    public static int m3c_bottom_sheet_drag_handle_description = 2131886704;
    public static int m3c_bottom_sheet_expand_description = 2131886705;
    public static int m3c_bottom_sheet_pane_title = 2131886706;
    public static int m3c_date_input_headline = 2131886707;
    public static int m3c_date_input_headline_description = 2131886708;
    public static int m3c_date_input_invalid_for_pattern = 2131886709;
    public static int m3c_date_input_invalid_not_allowed = 2131886710;
    public static int m3c_date_input_invalid_year_range = 2131886711;
    public static int m3c_date_input_label = 2131886712;
    public static int m3c_date_input_no_input_description = 2131886713;
    public static int m3c_date_input_title = 2131886714;
    public static int m3c_date_picker_headline = 2131886715;
    public static int m3c_date_picker_headline_description = 2131886716;
    public static int m3c_date_picker_navigate_to_year_description = 2131886717;
    public static int m3c_date_picker_no_selection_description = 2131886718;
    public static int m3c_date_picker_scroll_to_earlier_years = 2131886719;
    public static int m3c_date_picker_scroll_to_later_years = 2131886720;
    public static int m3c_date_picker_switch_to_calendar_mode = 2131886721;
    public static int m3c_date_picker_switch_to_day_selection = 2131886722;
    public static int m3c_date_picker_switch_to_input_mode = 2131886723;
    public static int m3c_date_picker_switch_to_next_month = 2131886724;
    public static int m3c_date_picker_switch_to_previous_month = 2131886725;
    public static int m3c_date_picker_switch_to_year_selection = 2131886726;
    public static int m3c_date_picker_title = 2131886727;
    public static int m3c_date_picker_today_description = 2131886728;
    public static int m3c_date_picker_year_picker_pane_title = 2131886729;
    public static int m3c_date_range_input_invalid_range_input = 2131886730;
    public static int m3c_date_range_input_title = 2131886731;
    public static int m3c_date_range_picker_day_in_range = 2131886732;
    public static int m3c_date_range_picker_end_headline = 2131886733;
    public static int m3c_date_range_picker_scroll_to_next_month = 2131886734;
    public static int m3c_date_range_picker_scroll_to_previous_month = 2131886735;
    public static int m3c_date_range_picker_start_headline = 2131886736;
    public static int m3c_date_range_picker_title = 2131886737;
    public static int m3c_dialog = 2131886738;
    public static int m3c_dropdown_menu_collapsed = 2131886739;
    public static int m3c_dropdown_menu_expanded = 2131886740;
    public static int m3c_search_bar_search = 2131886741;
    public static int m3c_snackbar_dismiss = 2131886742;
    public static int m3c_suggestions_available = 2131886743;
    /**
     * The twelve m3c_time_picker_ fields span 2131886744 to 2131886755. The am and pm entries sit
     * eleven apart at the two ends, because the hour and minute names sort between 'a' and 'p'.
     */
    public static int m3c_time_picker_am = 2131886744;
    public static int m3c_time_picker_hour = 2131886745;
    public static int m3c_time_picker_hour_24h_suffix = 2131886746;
    public static int m3c_time_picker_hour_selection = 2131886747;
    public static int m3c_time_picker_hour_suffix = 2131886748;
    public static int m3c_time_picker_hour_text_field = 2131886749;
    public static int m3c_time_picker_minute = 2131886750;
    public static int m3c_time_picker_minute_selection = 2131886751;
    public static int m3c_time_picker_minute_suffix = 2131886752;
    public static int m3c_time_picker_minute_text_field = 2131886753;
    public static int m3c_time_picker_period_toggle_description = 2131886754;
    public static int m3c_time_picker_pm = 2131886755;
    public static int m3c_tooltip_long_press_label = 2131886756;
    public static int m3c_tooltip_pane_description = 2131886757;
    /**
     * The 22 material_ fields take 2131886758 to 2131886779. The clock_, hour_ and minute_ names
     * come before motion_easing_, slider_ and timepicker_ names by first letter.
     */
    public static int material_clock_display_divider = 2131886758;
    public static int material_clock_toggle_content_description = 2131886759;
    public static int material_hour_24h_suffix = 2131886760;
    public static int material_hour_selection = 2131886761;
    public static int material_hour_suffix = 2131886762;
    public static int material_minute_selection = 2131886763;
    public static int material_minute_suffix = 2131886764;
    public static int material_motion_easing_accelerated = 2131886765;
    public static int material_motion_easing_decelerated = 2131886766;
    public static int material_motion_easing_emphasized = 2131886767;
    public static int material_motion_easing_linear = 2131886768;
    public static int material_motion_easing_standard = 2131886769;
    public static int material_slider_range_end = 2131886770;
    public static int material_slider_range_start = 2131886771;
    public static int material_slider_value = 2131886772;
    public static int material_timepicker_am = 2131886773;
    public static int material_timepicker_clock_mode_description = 2131886774;
    public static int material_timepicker_hour = 2131886775;
    public static int material_timepicker_minute = 2131886776;
    public static int material_timepicker_pm = 2131886777;
    public static int material_timepicker_select_time = 2131886778;
    public static int material_timepicker_text_input_mode_description = 2131886779;
    /**
     * menu_Dtc_Clear, menu_Info and menu_Options (2131886780 to 2131886782) come first because
     * their suffixes start uppercase. The four lowercase-led menu_ names follow, up to 2131886786.
     */
    public static int menu_Dtc_Clear = 2131886780;
    public static int menu_Info = 2131886781;
    public static int menu_Options = 2131886782;
    public static int menu_refresh = 2131886783;
    public static int menu_search = 2131886784;
    public static int menu_select_ecu = 2131886785;
    public static int menu_share = 2131886786;
    /**
     * The 62 mtrl_ fields run from 2131886787 to 2131886848. mtrl_checkbox_button_icon_path_ names
     * precede mtrl_checkbox_button_path_ names because 'i' comes before 'p'. mtrl_picker_
     * (2131886802 to 2131886838) precedes mtrl_switch_ (2131886839 to 2131886846), which precedes
     * the two mtrl_timepicker_ fields.
     */
    public static int mtrl_badge_numberless_content_description = 2131886787;
    public static int mtrl_checkbox_button_icon_path_checked = 2131886788;
    public static int mtrl_checkbox_button_icon_path_group_name = 2131886789;
    public static int mtrl_checkbox_button_icon_path_indeterminate = 2131886790;
    public static int mtrl_checkbox_button_icon_path_name = 2131886791;
    public static int mtrl_checkbox_button_path_checked = 2131886792;
    public static int mtrl_checkbox_button_path_group_name = 2131886793;
    public static int mtrl_checkbox_button_path_name = 2131886794;
    public static int mtrl_checkbox_button_path_unchecked = 2131886795;
    public static int mtrl_checkbox_state_description_checked = 2131886796;
    public static int mtrl_checkbox_state_description_indeterminate = 2131886797;
    public static int mtrl_checkbox_state_description_unchecked = 2131886798;
    public static int mtrl_chip_close_icon_content_description = 2131886799;
    public static int mtrl_exceed_max_badge_number_content_description = 2131886800;
    public static int mtrl_exceed_max_badge_number_suffix = 2131886801;
    public static int mtrl_picker_a11y_next_month = 2131886802;
    public static int mtrl_picker_a11y_prev_month = 2131886803;
    public static int mtrl_picker_announce_current_range_selection = 2131886804;
    public static int mtrl_picker_announce_current_selection = 2131886805;
    public static int mtrl_picker_announce_current_selection_none = 2131886806;
    public static int mtrl_picker_cancel = 2131886807;
    public static int mtrl_picker_confirm = 2131886808;
    public static int mtrl_picker_date_header_selected = 2131886809;
    public static int mtrl_picker_date_header_title = 2131886810;
    public static int mtrl_picker_date_header_unselected = 2131886811;
    public static int mtrl_picker_day_of_week_column_header = 2131886812;
    public static int mtrl_picker_end_date_description = 2131886813;
    public static int mtrl_picker_invalid_format = 2131886814;
    public static int mtrl_picker_invalid_format_example = 2131886815;
    public static int mtrl_picker_invalid_format_use = 2131886816;
    public static int mtrl_picker_invalid_range = 2131886817;
    public static int mtrl_picker_navigate_to_current_year_description = 2131886818;
    public static int mtrl_picker_navigate_to_year_description = 2131886819;
    public static int mtrl_picker_out_of_range = 2131886820;
    public static int mtrl_picker_range_header_only_end_selected = 2131886821;
    public static int mtrl_picker_range_header_only_start_selected = 2131886822;
    public static int mtrl_picker_range_header_selected = 2131886823;
    public static int mtrl_picker_range_header_title = 2131886824;
    public static int mtrl_picker_range_header_unselected = 2131886825;
    public static int mtrl_picker_save = 2131886826;
    public static int mtrl_picker_start_date_description = 2131886827;
    public static int mtrl_picker_text_input_date_hint = 2131886828;
    public static int mtrl_picker_text_input_date_range_end_hint = 2131886829;
    public static int mtrl_picker_text_input_date_range_start_hint = 2131886830;
    public static int mtrl_picker_text_input_day_abbr = 2131886831;
    public static int mtrl_picker_text_input_month_abbr = 2131886832;
    public static int mtrl_picker_text_input_year_abbr = 2131886833;
    public static int mtrl_picker_today_description = 2131886834;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 2131886835;
    public static int mtrl_picker_toggle_to_day_selection = 2131886836;
    public static int mtrl_picker_toggle_to_text_input_mode = 2131886837;
    public static int mtrl_picker_toggle_to_year_selection = 2131886838;
    public static int mtrl_switch_thumb_group_name = 2131886839;
    public static int mtrl_switch_thumb_path_checked = 2131886840;
    public static int mtrl_switch_thumb_path_morphing = 2131886841;
    public static int mtrl_switch_thumb_path_name = 2131886842;
    public static int mtrl_switch_thumb_path_pressed = 2131886843;
    public static int mtrl_switch_thumb_path_unchecked = 2131886844;
    public static int mtrl_switch_track_decoration_path = 2131886845;
    public static int mtrl_switch_track_path = 2131886846;
    public static int mtrl_timepicker_cancel = 2131886847;
    public static int mtrl_timepicker_confirm = 2131886848;
    /**
     * Sixth break: navigation_menu is 2131886853, five above mtrl_timepicker_confirm at
     * 2131886848, which leaves 2131886849 to 2131886852 unnamed.
     */
    public static int navigation_menu = 2131886853;
    public static int none_found = 2131886854;
    public static int none_paired = 2131886855;
    /**
     * not_connected (2131886856) is independent of title_not_connected (2131887060) and
     * tx_not_connected (2131887702). These are three fields with the same tail and three different
     * values, and nothing in the class links them.
     */
    public static int not_connected = 2131886856;
    public static int not_selected = 2131886857;
    public static int not_set = 2131886858;
    public static int obd2 = 2131886859;
    public static int off = 2131886860;
    public static int on = 2131886861;
    /**
     * The seven opt_ fields take 2131886862 to 2131886868. The three opt_bt_device_ names come
     * before opt_cat_protocoll, opt_hide_the_staus_bar and the two opt_turn_off_bt_on_exit_ names.
     */
    public static int opt_bt_device_selected = 2131886862;
    public static int opt_bt_device_summary = 2131886863;
    public static int opt_bt_device_text = 2131886864;
    public static int opt_cat_protocoll = 2131886865;
    public static int opt_hide_the_staus_bar = 2131886866;
    public static int opt_turn_off_bt_on_exit_symmary = 2131886867;
    public static int opt_turn_off_bt_on_exit_title = 2131886868;
    /**
     * password_toggle_content_description (2131886869) precedes the four path_password_ fields
     * (2131886870 to 2131886873) because after 'pa' the 's' (115) sorts below 't' (116).
     */
    public static int password_toggle_content_description = 2131886869;
    public static int path_password_eye = 2131886870;
    public static int path_password_eye_mask_strike_through = 2131886871;
    public static int path_password_eye_mask_visible = 2131886872;
    public static int path_password_strike_through = 2131886873;
    public static int preference_copied = 2131886874;
    public static int range_end = 2131886875;
    public static int range_start = 2131886876;
    public static int scanning = 2131886877;
    public static int search_menu_title = 2131886878;
    public static int searchbar_scrolling_view_behavior = 2131886879;
    public static int searchview_clear_text_content_description = 2131886880;
    public static int searchview_navigation_content_description = 2131886881;
    public static int select_device = 2131886882;
    public static int selected = 2131886883;
    public static int send = 2131886884;
    /**
     * Seventh break: send is 2131886884 and side_sheet_accessibility_pane_title is 2131886886, so
     * 2131886885 is unnamed; side_sheet_behavior follows at 2131886887.
     */
    public static int side_sheet_accessibility_pane_title = 2131886886;
    public static int side_sheet_behavior = 2131886887;
    public static int status_bar_notification_info_overflow = 2131886888;
    /**
     * The str_ names form one unbroken run of 161 fields, from 2131886889 to 2131887049. The 17
     * str_ABS_Bleed_test fields open it and end at 2131886905. str_ABS_Bleed_test_perform_on
     * (2131886896) precedes its _front and _rear forms, and each of those is followed directly by
     * its _description form.
     */
    public static int str_ABS_Bleed_test = 2131886889;
    public static int str_ABS_Bleed_test_check_the_offset_please_wait = 2131886890;
    public static int str_ABS_Bleed_test_description = 2131886891;
    public static int str_ABS_Bleed_test_description_1 = 2131886892;
    public static int str_ABS_Bleed_test_description_offset = 2131886893;
    public static int str_ABS_Bleed_test_description_offset_wrong_value = 2131886894;
    public static int str_ABS_Bleed_test_perform_apply_brake = 2131886895;
    public static int str_ABS_Bleed_test_perform_on = 2131886896;
    public static int str_ABS_Bleed_test_perform_on_front = 2131886897;
    public static int str_ABS_Bleed_test_perform_on_front_description = 2131886898;
    public static int str_ABS_Bleed_test_perform_on_rear = 2131886899;
    public static int str_ABS_Bleed_test_perform_on_rear_description = 2131886900;
    public static int str_ABS_Bleed_test_perform_please_wait = 2131886901;
    public static int str_ABS_Bleed_test_pressure_not_achieved_front = 2131886902;
    public static int str_ABS_Bleed_test_pressure_not_achieved_rear = 2131886903;
    public static int str_ABS_Bleed_test_sufficiently_bled_front = 2131886904;
    public static int str_ABS_Bleed_test_sufficiently_bled_rear = 2131886905;
    public static int str_ABS_Control_circle = 2131886906;
    public static int str_ABS_Wheel_circle = 2131886907;
    /**
     * str_Activate and str_Activated are 2131886908 and 2131886909; str_Deactivate and
     * str_Deactivated are 2131886913 and 2131886914. str_Not_activated is much further on, at
     * 2131886943. A state name is found by its field, not by its distance from a related one.
     */
    public static int str_Activate = 2131886908;
    public static int str_Activated = 2131886909;
    public static int str_Backup_files = 2131886910;
    public static int str_Backup_from = 2131886911;
    public static int str_Current_state = 2131886912;
    public static int str_Deactivate = 2131886913;
    public static int str_Deactivated = 2131886914;
    public static int str_Description = 2131886915;
    public static int str_Dialog_cancel_function_question = 2131886916;
    public static int str_Dialog_check_trouble_codes_please_wait = 2131886917;
    public static int str_Dialog_function_can_not_be_executed = 2131886918;
    public static int str_Dialog_function_completed = 2131886919;
    public static int str_Dialog_function_completed_successfully = 2131886920;
    public static int str_Dialog_function_executed_please_wait = 2131886921;
    public static int str_Dialog_operation_could_not_be_completed_time = 2131886922;
    public static int str_Dialog_switch_iginition_off_on_10sec = 2131886923;
    public static int str_Dlg_Warning_Coding_Text = 2131886924;
    public static int str_EngineAdaptationeReset_throttle_position_sensor_description = 2131886925;
    public static int str_EngineAdaptationeReset_throttle_position_sensor_values = 2131886926;
    public static int str_EngineAdaptationeReset_transmission_position_sensor_description = 2131886927;
    public static int str_EngineAdaptationeReset_transmission_position_sensor_values = 2131886928;
    /**
     * The nine str_Error_ fields take 2131886929 to 2131886937. Their suffixes are compared from
     * the first character, so ESA_front and ESA_rear lead and Unknown_motorcycle_model closes.
     */
    public static int str_Error_ESA_front_sensor_out_of_range = 2131886929;
    public static int str_Error_ESA_rear_sensor_out_of_range = 2131886930;
    public static int str_Error_Entered_VIN_wrong = 2131886931;
    public static int str_Error_Is_not_K2x_motorcycle_model = 2131886932;
    public static int str_Error_Negative_response_from_control_unit = 2131886933;
    public static int str_Error_No_response_from_control_unit = 2131886934;
    public static int str_Error_There_are_trouble_codes_in_the_memory = 2131886935;
    public static int str_Error_This_car_dont_support_this_function = 2131886936;
    public static int str_Error_Unknown_motorcycle_model = 2131886937;
    public static int str_General_Enter_the_17Char_VIN_or_4Char_Type_Key = 2131886938;
    public static int str_General_Front = 2131886939;
    public static int str_General_Measurement = 2131886940;
    public static int str_General_Rear = 2131886941;
    public static int str_General_Release_brake = 2131886942;
    public static int str_Not_activated = 2131886943;
    public static int str_Read_state = 2131886944;
    public static int str_Ready = 2131886945;
    public static int str_Toast_Please_use_the_buttons_of_the_app = 2131886946;
    public static int str_Unknown_state = 2131886947;
    /**
     * The seven str_WindscreenCalibration_Status_ fields span 2131886948 to 2131886954. Their
     * order follows the spelling of each suffix: Calibration_cancelled, Calibration_error_... and
     * Error_during_calibration come first, then the lowercase-led being_performed,
     * not_yet_started, successfully_completed and undefined_status.
     */
    public static int str_WindscreenCalibration_Status_Calibration_cancelled = 2131886948;
    public static int str_WindscreenCalibration_Status_Calibration_error_because_number_of_pulses_nok = 2131886949;
    public static int str_WindscreenCalibration_Status_Error_during_calibration = 2131886950;
    public static int str_WindscreenCalibration_Status_being_performed = 2131886951;
    public static int str_WindscreenCalibration_Status_not_yet_started = 2131886952;
    public static int str_WindscreenCalibration_Status_successfully_completed = 2131886953;
    public static int str_WindscreenCalibration_Status_undefined_status = 2131886954;
    public static int str_adapter_compatibility = 2131886955;
    public static int str_adapter_in_not_compatible_with_this_function_long_message = 2131886956;
    /**
     * The ten str_btn_ fields (2131886957 to 2131886966) precede the seven str_button_ fields
     * (2131886967 to 2131886973) because after 'str_bt' the 'n' (110) sorts below 'u' (117).
     */
    public static int str_btn_Add_parameter = 2131886957;
    public static int str_btn_Clear_selection = 2131886958;
    public static int str_btn_Confirm_and_continue = 2131886959;
    public static int str_btn_Continue = 2131886960;
    public static int str_btn_Open_parameter_list = 2131886961;
    public static int str_btn_Pause = 2131886962;
    public static int str_btn_Play = 2131886963;
    public static int str_btn_Save_parameter_list = 2131886964;
    public static int str_btn_Select_all = 2131886965;
    public static int str_btn_Select_none = 2131886966;
    public static int str_button_Accept = 2131886967;
    public static int str_button_Allow = 2131886968;
    public static int str_button_Deny = 2131886969;
    public static int str_button_Do_not_accept = 2131886970;
    public static int str_button_Done = 2131886971;
    public static int str_button_Skip = 2131886972;
    public static int str_button_perform_coding = 2131886973;
    public static int str_coding_Coding_is_not_available = 2131886974;
    public static int str_coding_Permission_for_backup_required = 2131886975;
    public static int str_datastream = 2131886976;
    public static int str_disclaimer_text = 2131886977;
    public static int str_disclaimer_text_warning = 2131886978;
    public static int str_freeze_frame = 2131886979;
    public static int str_fully_compatible = 2131886980;
    public static int str_menu_bottom_main_Connection_assistant = 2131886981;
    public static int str_menu_bottom_main_Intro_to_OBDII_diagnostics = 2131886982;
    public static int str_menu_bottom_main_MotoScan_App = 2131886983;
    public static int str_menu_bottom_main_Purchase_genuine_adapter = 2131886984;
    public static int str_menu_restore_from_backup = 2131886985;
    public static int str_message_Backup_data_imported = 2131886986;
    public static int str_not_compatible = 2131886987;
    public static int str_obd_long = 2131886988;
    public static int str_partially_compatible = 2131886989;
    /**
     * The eleven str_permission_ fields take 2131886990 to 2131887000. Each _Bluetooth name comes
     * directly before the matching _Data name when both exist, because 'B' sorts below 'D'.
     */
    public static int str_permission_denied_Bluetooth = 2131886990;
    public static int str_permission_denied_Data = 2131886991;
    public static int str_permission_grant = 2131886992;
    public static int str_permission_granted = 2131886993;
    public static int str_permission_never_ask_again_Bluetooth = 2131886994;
    public static int str_permission_never_ask_again_Data = 2131886995;
    public static int str_permission_permanently_declined_Bluetooth = 2131886996;
    public static int str_permission_request = 2131886997;
    public static int str_permission_request_Bluetooth = 2131886998;
    public static int str_permission_request_Bluetooth_long = 2131886999;
    public static int str_permission_request_Data = 2131887000;
    public static int str_readiness = 2131887001;
    public static int str_selectadapterwizard_SelectAdapterBTText = 2131887002;
    public static int str_selectadapterwizard_SelectAdapterIntroTextSM = 2131887003;
    public static int str_selectadapterwizard_SelectAdapterSummaryText = 2131887004;
    public static int str_selectadapterwizard_SelectAdapterSummaryTitle = 2131887005;
    public static int str_selectadapterwizard_SelectAdapterTypeText = 2131887006;
    public static int str_selectadapterwizard_SelectAdapterWiFiText = 2131887007;
    /**
     * The str_selector_ run covers 29 fields, from 2131887008 to 2131887036. The five button_
     * names and the single text_ name come before the 23 title_ names (2131887014 to 2131887036),
     * following 'b' < 't' and then 'e' < 'i'.
     */
    public static int str_selector_button_Add_favorites = 2131887008;
    public static int str_selector_button_Clear_DTC = 2131887009;
    public static int str_selector_button_Confirm = 2131887010;
    public static int str_selector_button_Quick_Test = 2131887011;
    public static int str_selector_button_Report = 2131887012;
    public static int str_selector_text_Pleas_check_selected_vehicle_model = 2131887013;
    public static int str_selector_title_Automatic_recognition = 2131887014;
    public static int str_selector_title_Country = 2131887015;
    public static int str_selector_title_Ddiagnostic_for = 2131887016;
    public static int str_selector_title_Description_long = 2131887017;
    public static int str_selector_title_Diagnostic_platform = 2131887018;
    public static int str_selector_title_Displacement = 2131887019;
    public static int str_selector_title_ECU_Manual_Select = 2131887020;
    public static int str_selector_title_ECU_selection = 2131887021;
    public static int str_selector_title_Engine_code = 2131887022;
    public static int str_selector_title_Fuel_type = 2131887023;
    public static int str_selector_title_Manual_select = 2131887024;
    public static int str_selector_title_Manufacturer = 2131887025;
    public static int str_selector_title_Model = 2131887026;
    public static int str_selector_title_Model_code = 2131887027;
    public static int str_selector_title_Revision = 2131887028;
    public static int str_selector_title_Selection_type = 2131887029;
    public static int str_selector_title_Series = 2131887030;
    public static int str_selector_title_Summary = 2131887031;
    public static int str_selector_title_Transmission = 2131887032;
    public static int str_selector_title_Type_key = 2131887033;
    public static int str_selector_title_Year_form = 2131887034;
    public static int str_selector_title_Year_range = 2131887035;
    public static int str_selector_title_Year_until = 2131887036;
    /**
     * The eight str_slider_ fields take 2131887037 to 2131887044 in four Text/Title pairs. Within
     * each pair, Text comes first because 'e' sorts below 'i'.
     */
    public static int str_slider_Obd2ConnectorLocationText = 2131887037;
    public static int str_slider_Obd2ConnectorLocationTitle = 2131887038;
    public static int str_slider_SupportedAdaptersText = 2131887039;
    public static int str_slider_SupportedAdaptersTitle = 2131887040;
    public static int str_slider_SupportedControlUnitsText = 2131887041;
    public static int str_slider_SupportedControlUnitsTitle = 2131887042;
    public static int str_slider_SupportedObd2CarsText = 2131887043;
    public static int str_slider_SupportedObd2CarsTitle = 2131887044;
    public static int str_sm_version_description_full = 2131887045;
    public static int str_sm_version_description_lite = 2131887046;
    public static int str_trouble_codes = 2131887047;
    public static int str_unknown_device = 2131887048;
    public static int str_vehicle_info = 2131887049;
    public static int summary_collapsed_preference_list = 2131887050;
    public static int switch_role = 2131887051;
    public static int tab = 2131887052;
    public static int template_percent = 2131887053;
    public static int title_activity_check_adapter = 2131887054;
    /**
     * Eighth break: title_connected_to is 2131887057, three above title_activity_check_adapter at
     * 2131887054, so 2131887055 and 2131887056 are unnamed.
     */
    public static int title_connected_to = 2131887057;
    public static int title_connecting = 2131887058;
    public static int title_item_detail = 2131887059;
    public static int title_not_connected = 2131887060;
    public static int title_other_devices = 2131887061;
    public static int title_paired_devices = 2131887062;
    /**
     * Ninth break: toast_connected_to is 2131887067, five above title_paired_devices at
     * 2131887062, leaving 2131887063 to 2131887066 unnamed. After it, the values are consecutive
     * up to tx_J1979_RUNTM.
     */
    public static int toast_connected_to = 2131887067;
    public static int toast_select_bt_device = 2131887068;
    public static int toggle_title = 2131887069;
    public static int tooltip_description = 2131887070;
    public static int tooltip_label = 2131887071;
    /**
     * The tx_ block is the last large one: 837 fields from 2131887072 to 2131887909, with a single
     * unnamed value inside. The uppercase-led suffixes come first, from
     * tx_Adaptation_value_full_load through tx_Yes, and the lowercase-led ones start at
     * tx_adaptation_ASC_DSC (2131887458). So tx_Adaptation_value_full_load and the tx_adaptation_
     * fields, which differ in the case of one letter, lie 386 values apart.
     */
    public static int tx_Adaptation_value_full_load = 2131887072;
    public static int tx_Adaptation_values_throttle_grip_sensor = 2131887073;
    public static int tx_Adaptation_values_throttle_potentiometer = 2131887074;
    public static int tx_Adaptation_values_transmission_position_sensor = 2131887075;
    public static int tx_Available_Ecus = 2131887076;
    public static int tx_Battery_Voltage = 2131887077;
    public static int tx_Clear = 2131887078;
    public static int tx_Connect = 2131887079;
    public static int tx_Default = 2131887080;
    public static int tx_Diagnostic_Protocol = 2131887081;
    public static int tx_Disconnect = 2131887082;
    public static int tx_Help = 2131887083;
    public static int tx_Home = 2131887084;
    public static int tx_If_value_still_0_throttle_valve_sensor_must_be_taught_in_as_follows = 2131887085;
    public static int tx_If_value_still_0_transmission_position_sensor_must_be_taught_in_as_follows = 2131887086;
    /**
     * The tx_J1979_ fields run from 2131887087 to 2131887438: 351 names over 352 values, the
     * difference being the unnamed 2131887326. Suffixes are compared character by character, so
     * the ten tx_J1979_BI_ entries (2131887094 to 2131887103) sit between tx_J1979_BARO and
     * tx_J1979_CATEMP11.
     */
    public static int tx_J1979_AAT = 2131887087;
    public static int tx_J1979_AIR_STAT = 2131887088;
    public static int tx_J1979_ALCH_PCT = 2131887089;
    public static int tx_J1979_APP_D = 2131887090;
    public static int tx_J1979_APP_E = 2131887091;
    public static int tx_J1979_APP_F = 2131887092;
    public static int tx_J1979_BARO = 2131887093;
    public static int tx_J1979_BI_CNG = 2131887094;
    public static int tx_J1979_BI_DSL = 2131887095;
    public static int tx_J1979_BI_ELEC = 2131887096;
    public static int tx_J1979_BI_ETH = 2131887097;
    public static int tx_J1979_BI_GAS = 2131887098;
    public static int tx_J1979_BI_LPG = 2131887099;
    public static int tx_J1979_BI_METH = 2131887100;
    public static int tx_J1979_BI_MIX = 2131887101;
    public static int tx_J1979_BI_NG = 2131887102;
    public static int tx_J1979_BI_PROP = 2131887103;
    public static int tx_J1979_CATEMP11 = 2131887104;
    public static int tx_J1979_CATEMP12 = 2131887105;
    public static int tx_J1979_CATEMP21 = 2131887106;
    public static int tx_J1979_CATEMP22 = 2131887107;
    public static int tx_J1979_CLR_DIST = 2131887108;
    public static int tx_J1979_CLR_TIME = 2131887109;
    public static int tx_J1979_CNG = 2131887110;
    public static int tx_J1979_DSL = 2131887111;
    public static int tx_J1979_DSL_CNG = 2131887112;
    public static int tx_J1979_DSL_NG = 2131887113;
    public static int tx_J1979_DTCFRZF = 2131887114;
    public static int tx_J1979_ECT = 2131887115;
    public static int tx_J1979_EGR_ERR = 2131887116;
    public static int tx_J1979_EGR_PTC = 2131887117;
    public static int tx_J1979_ELEC = 2131887118;
    public static int tx_J1979_ETH = 2131887119;
    public static int tx_J1979_EVAP_PTC = 2131887120;
    public static int tx_J1979_EVAP_VP = 2131887121;
    public static int tx_J1979_EVAP_VPA = 2131887122;
    public static int tx_J1979_FLI = 2131887123;
    public static int tx_J1979_FP = 2131887124;
    public static int tx_J1979_FP_RM = 2131887125;
    public static int tx_J1979_FRP = 2131887126;
    /**
     * tx_J1979_FUELSYS1 and tx_J1979_FUELSYS2 (2131887127 and 2131887128) precede the FUELSYS_
     * names because digits sort below '_'. tx_J1979_FUEL_TYP (2131887134) follows all of them,
     * because after 'FUEL' the 'S' (83) is below '_' (95).
     */
    public static int tx_J1979_FUELSYS1 = 2131887127;
    public static int tx_J1979_FUELSYS2 = 2131887128;
    public static int tx_J1979_FUELSYS_CL = 2131887129;
    public static int tx_J1979_FUELSYS_CL_Fault = 2131887130;
    public static int tx_J1979_FUELSYS_OL = 2131887131;
    public static int tx_J1979_FUELSYS_OL_Drive = 2131887132;
    public static int tx_J1979_FUELSYS_OL_Fault = 2131887133;
    public static int tx_J1979_FUEL_TYP = 2131887134;
    public static int tx_J1979_GAS = 2131887135;
    public static int tx_J1979_HYB_DSL = 2131887136;
    public static int tx_J1979_HYB_ELEC = 2131887137;
    public static int tx_J1979_HYB_ETH = 2131887138;
    public static int tx_J1979_HYB_GAS = 2131887139;
    public static int tx_J1979_HYB_MIX = 2131887140;
    public static int tx_J1979_HYB_REG = 2131887141;
    public static int tx_J1979_IAT = 2131887142;
    /**
     * tx_J1979_LAMBDA (2131887143) is followed by twelve two-digit variants ending with LAMBDA42
     * at 2131887155. After LAMBDA24 only 31, 32, 41 and 42 appear. So the value of a LAMBDA field
     * cannot be computed from its digits, and each one has to be named.
     */
    public static int tx_J1979_LAMBDA = 2131887143;
    public static int tx_J1979_LAMBDA11 = 2131887144;
    public static int tx_J1979_LAMBDA12 = 2131887145;
    public static int tx_J1979_LAMBDA13 = 2131887146;
    public static int tx_J1979_LAMBDA14 = 2131887147;
    public static int tx_J1979_LAMBDA21 = 2131887148;
    public static int tx_J1979_LAMBDA22 = 2131887149;
    public static int tx_J1979_LAMBDA23 = 2131887150;
    public static int tx_J1979_LAMBDA24 = 2131887151;
    public static int tx_J1979_LAMBDA31 = 2131887152;
    public static int tx_J1979_LAMBDA32 = 2131887153;
    public static int tx_J1979_LAMBDA41 = 2131887154;
    public static int tx_J1979_LAMBDA42 = 2131887155;
    public static int tx_J1979_LOAD_ABS = 2131887156;
    public static int tx_J1979_LOAD_PCT = 2131887157;
    public static int tx_J1979_LONGFT1 = 2131887158;
    public static int tx_J1979_LONGFT2 = 2131887159;
    public static int tx_J1979_LONGFT3 = 2131887160;
    public static int tx_J1979_LONGFT4 = 2131887161;
    public static int tx_J1979_LPG = 2131887162;
    /**
     * The ten tx_J1979_M05_TID fields take 2131887163 to 2131887172. Each equals 2131887162 plus
     * its position in the run, so TID05 is 2131887167. The last, TID0A, is 2131887172 because 'A'
     * (65) sorts after '9' (57).
     */
    public static int tx_J1979_M05_TID01 = 2131887163;
    public static int tx_J1979_M05_TID02 = 2131887164;
    public static int tx_J1979_M05_TID03 = 2131887165;
    public static int tx_J1979_M05_TID04 = 2131887166;
    public static int tx_J1979_M05_TID05 = 2131887167;
    public static int tx_J1979_M05_TID06 = 2131887168;
    public static int tx_J1979_M05_TID07 = 2131887169;
    public static int tx_J1979_M05_TID08 = 2131887170;
    public static int tx_J1979_M05_TID09 = 2131887171;
    public static int tx_J1979_M05_TID0A = 2131887172;
    /**
     * The 90 tx_J1979_M06_MID_ fields fill 2131887173 to 2131887262. Their suffixes jump (11 to
     * 20, 24 to 31, 3D to 40) while the values rise by one. So a suffix cannot be turned into a
     * value by arithmetic: MID_20 is 2131887191, only one above MID_11.
     */
    public static int tx_J1979_M06_MID_00 = 2131887173;
    public static int tx_J1979_M06_MID_01 = 2131887174;
    public static int tx_J1979_M06_MID_02 = 2131887175;
    public static int tx_J1979_M06_MID_03 = 2131887176;
    public static int tx_J1979_M06_MID_04 = 2131887177;
    public static int tx_J1979_M06_MID_05 = 2131887178;
    public static int tx_J1979_M06_MID_06 = 2131887179;
    public static int tx_J1979_M06_MID_07 = 2131887180;
    public static int tx_J1979_M06_MID_08 = 2131887181;
    public static int tx_J1979_M06_MID_09 = 2131887182;
    public static int tx_J1979_M06_MID_0A = 2131887183;
    public static int tx_J1979_M06_MID_0B = 2131887184;
    public static int tx_J1979_M06_MID_0C = 2131887185;
    public static int tx_J1979_M06_MID_0D = 2131887186;
    public static int tx_J1979_M06_MID_0E = 2131887187;
    public static int tx_J1979_M06_MID_0F = 2131887188;
    public static int tx_J1979_M06_MID_10 = 2131887189;
    public static int tx_J1979_M06_MID_11 = 2131887190;
    public static int tx_J1979_M06_MID_20 = 2131887191;
    public static int tx_J1979_M06_MID_21 = 2131887192;
    public static int tx_J1979_M06_MID_22 = 2131887193;
    public static int tx_J1979_M06_MID_23 = 2131887194;
    public static int tx_J1979_M06_MID_24 = 2131887195;
    public static int tx_J1979_M06_MID_31 = 2131887196;
    public static int tx_J1979_M06_MID_32 = 2131887197;
    public static int tx_J1979_M06_MID_33 = 2131887198;
    public static int tx_J1979_M06_MID_34 = 2131887199;
    public static int tx_J1979_M06_MID_35 = 2131887200;
    public static int tx_J1979_M06_MID_36 = 2131887201;
    public static int tx_J1979_M06_MID_37 = 2131887202;
    public static int tx_J1979_M06_MID_38 = 2131887203;
    public static int tx_J1979_M06_MID_39 = 2131887204;
    public static int tx_J1979_M06_MID_3A = 2131887205;
    public static int tx_J1979_M06_MID_3B = 2131887206;
    public static int tx_J1979_M06_MID_3C = 2131887207;
    public static int tx_J1979_M06_MID_3D = 2131887208;
    public static int tx_J1979_M06_MID_40 = 2131887209;
    public static int tx_J1979_M06_MID_41 = 2131887210;
    public static int tx_J1979_M06_MID_42 = 2131887211;
    public static int tx_J1979_M06_MID_43 = 2131887212;
    public static int tx_J1979_M06_MID_44 = 2131887213;
    public static int tx_J1979_M06_MID_45 = 2131887214;
    public static int tx_J1979_M06_MID_46 = 2131887215;
    public static int tx_J1979_M06_MID_47 = 2131887216;
    public static int tx_J1979_M06_MID_48 = 2131887217;
    public static int tx_J1979_M06_MID_49 = 2131887218;
    public static int tx_J1979_M06_MID_4A = 2131887219;
    public static int tx_J1979_M06_MID_4B = 2131887220;
    public static int tx_J1979_M06_MID_4C = 2131887221;
    public static int tx_J1979_M06_MID_4D = 2131887222;
    public static int tx_J1979_M06_MID_4E = 2131887223;
    public static int tx_J1979_M06_MID_4F = 2131887224;
    public static int tx_J1979_M06_MID_50 = 2131887225;
    public static int tx_J1979_M06_MID_60 = 2131887226;
    public static int tx_J1979_M06_MID_61 = 2131887227;
    public static int tx_J1979_M06_MID_62 = 2131887228;
    public static int tx_J1979_M06_MID_63 = 2131887229;
    public static int tx_J1979_M06_MID_64 = 2131887230;
    public static int tx_J1979_M06_MID_71 = 2131887231;
    public static int tx_J1979_M06_MID_72 = 2131887232;
    public static int tx_J1979_M06_MID_73 = 2131887233;
    public static int tx_J1979_M06_MID_74 = 2131887234;
    public static int tx_J1979_M06_MID_80 = 2131887235;
    public static int tx_J1979_M06_MID_81 = 2131887236;
    public static int tx_J1979_M06_MID_82 = 2131887237;
    public static int tx_J1979_M06_MID_83 = 2131887238;
    public static int tx_J1979_M06_MID_84 = 2131887239;
    public static int tx_J1979_M06_MID_A0 = 2131887240;
    public static int tx_J1979_M06_MID_A1 = 2131887241;
    public static int tx_J1979_M06_MID_A2 = 2131887242;
    public static int tx_J1979_M06_MID_A3 = 2131887243;
    public static int tx_J1979_M06_MID_A4 = 2131887244;
    public static int tx_J1979_M06_MID_A5 = 2131887245;
    public static int tx_J1979_M06_MID_A6 = 2131887246;
    public static int tx_J1979_M06_MID_A7 = 2131887247;
    public static int tx_J1979_M06_MID_A8 = 2131887248;
    public static int tx_J1979_M06_MID_A9 = 2131887249;
    public static int tx_J1979_M06_MID_AA = 2131887250;
    public static int tx_J1979_M06_MID_AB = 2131887251;
    public static int tx_J1979_M06_MID_AC = 2131887252;
    public static int tx_J1979_M06_MID_AD = 2131887253;
    public static int tx_J1979_M06_MID_AE = 2131887254;
    public static int tx_J1979_M06_MID_AF = 2131887255;
    public static int tx_J1979_M06_MID_B0 = 2131887256;
    public static int tx_J1979_M06_MID_B1 = 2131887257;
    public static int tx_J1979_M06_MID_B2 = 2131887258;
    public static int tx_J1979_M06_MID_B3 = 2131887259;
    public static int tx_J1979_M06_MID_C0 = 2131887260;
    public static int tx_J1979_M06_MID_E0 = 2131887261;
    public static int tx_J1979_M06_MID_E1 = 2131887262;
    /**
     * The sixteen tx_J1979_M06_TID_ fields follow at 2131887263 to 2131887278, ending with _80 and
     * _FF. MID and TID share the tx_J1979_M06_ start and 'M' sorts before 'T', so every MID field
     * has a lower value than every TID field.
     */
    public static int tx_J1979_M06_TID_00 = 2131887263;
    public static int tx_J1979_M06_TID_01 = 2131887264;
    public static int tx_J1979_M06_TID_02 = 2131887265;
    public static int tx_J1979_M06_TID_03 = 2131887266;
    public static int tx_J1979_M06_TID_04 = 2131887267;
    public static int tx_J1979_M06_TID_05 = 2131887268;
    public static int tx_J1979_M06_TID_06 = 2131887269;
    public static int tx_J1979_M06_TID_07 = 2131887270;
    public static int tx_J1979_M06_TID_08 = 2131887271;
    public static int tx_J1979_M06_TID_09 = 2131887272;
    public static int tx_J1979_M06_TID_0A = 2131887273;
    public static int tx_J1979_M06_TID_0B = 2131887274;
    public static int tx_J1979_M06_TID_0C = 2131887275;
    public static int tx_J1979_M06_TID_0D = 2131887276;
    public static int tx_J1979_M06_TID_80 = 2131887277;
    public static int tx_J1979_M06_TID_FF = 2131887278;
    public static int tx_J1979_MAF = 2131887279;
    public static int tx_J1979_MAP = 2131887280;
    public static int tx_J1979_METH = 2131887281;
    public static int tx_J1979_MIL_DIST = 2131887282;
    public static int tx_J1979_MIL_TIME = 2131887283;
    public static int tx_J1979_NG = 2131887284;
    /**
     * tx_J1979_NONE (2131887285) precedes tx_J1979_Not_Reported_By_ECU (2131887286) because
     * uppercase 'O' (79) sorts below lowercase 'o' (111).
     */
    public static int tx_J1979_NONE = 2131887285;
    public static int tx_J1979_Not_Reported_By_ECU = 2131887286;
    /**
     * Three families share the tx_J1979_O2 start. O2S11 to O2SLOC span 2131887287 to 2131887299,
     * O2SW11 to O2SW42 span 2131887300 to 2131887311, and O2_LOC_11 to O2_LOC_NA span 2131887312
     * to 2131887320. They fall in that order because '1' and 'L' are below 'W', and 'S' (83) is
     * below '_' (95).
     */
    public static int tx_J1979_O2S11 = 2131887287;
    public static int tx_J1979_O2S12 = 2131887288;
    public static int tx_J1979_O2S13 = 2131887289;
    public static int tx_J1979_O2S14 = 2131887290;
    public static int tx_J1979_O2S21 = 2131887291;
    public static int tx_J1979_O2S22 = 2131887292;
    public static int tx_J1979_O2S23 = 2131887293;
    public static int tx_J1979_O2S24 = 2131887294;
    public static int tx_J1979_O2S31 = 2131887295;
    public static int tx_J1979_O2S32 = 2131887296;
    public static int tx_J1979_O2S41 = 2131887297;
    public static int tx_J1979_O2S42 = 2131887298;
    public static int tx_J1979_O2SLOC = 2131887299;
    public static int tx_J1979_O2SW11 = 2131887300;
    public static int tx_J1979_O2SW12 = 2131887301;
    public static int tx_J1979_O2SW13 = 2131887302;
    public static int tx_J1979_O2SW14 = 2131887303;
    public static int tx_J1979_O2SW21 = 2131887304;
    public static int tx_J1979_O2SW22 = 2131887305;
    public static int tx_J1979_O2SW23 = 2131887306;
    public static int tx_J1979_O2SW24 = 2131887307;
    public static int tx_J1979_O2SW31 = 2131887308;
    public static int tx_J1979_O2SW32 = 2131887309;
    public static int tx_J1979_O2SW41 = 2131887310;
    public static int tx_J1979_O2SW42 = 2131887311;
    public static int tx_J1979_O2_LOC_11 = 2131887312;
    public static int tx_J1979_O2_LOC_12 = 2131887313;
    public static int tx_J1979_O2_LOC_13 = 2131887314;
    public static int tx_J1979_O2_LOC_14 = 2131887315;
    public static int tx_J1979_O2_LOC_21 = 2131887316;
    public static int tx_J1979_O2_LOC_22 = 2131887317;
    public static int tx_J1979_O2_LOC_23 = 2131887318;
    public static int tx_J1979_O2_LOC_24 = 2131887319;
    public static int tx_J1979_O2_LOC_NA = 2131887320;
    public static int tx_J1979_OBDSUP = 2131887321;
    public static int tx_J1979_PROP = 2131887322;
    public static int tx_J1979_PTO_STAT = 2131887323;
    public static int tx_J1979_RPM = 2131887324;
    public static int tx_J1979_RUNTM = 2131887325;
    /**
     * Tenth and last break: tx_J1979_RUNTM is 2131887325 and
     * tx_J1979_Readiness_Boost_Pressure_System is 2131887327, so 2131887326 has no field. RUNTM
     * sorts first because 'U' (85) is below 'e' (101). The 24 Readiness_ fields take 2131887327 to
     * 2131887350, and from here to the end every step is exactly 1.
     */
    public static int tx_J1979_Readiness_Boost_Pressure_System = 2131887327;
    public static int tx_J1979_Readiness_Catalyst = 2131887328;
    public static int tx_J1979_Readiness_Complete = 2131887329;
    public static int tx_J1979_Readiness_Comprehensive_Component = 2131887330;
    public static int tx_J1979_Readiness_Continuous_Monitoring_tests = 2131887331;
    public static int tx_J1979_Readiness_EGR_System = 2131887332;
    public static int tx_J1979_Readiness_Evaporative_System = 2131887333;
    public static int tx_J1979_Readiness_Exhaust_Gas_Sensor = 2131887334;
    public static int tx_J1979_Readiness_Fuel_System = 2131887335;
    public static int tx_J1979_Readiness_Gasoline_Particulate_Filter = 2131887336;
    public static int tx_J1979_Readiness_Heated_Catalyst = 2131887337;
    public static int tx_J1979_Readiness_Ignition_Compression = 2131887338;
    public static int tx_J1979_Readiness_Ignition_Spark = 2131887339;
    public static int tx_J1979_Readiness_Misfire = 2131887340;
    public static int tx_J1979_Readiness_NMHC_Catalyst = 2131887341;
    public static int tx_J1979_Readiness_NOx_Aftertreatment = 2131887342;
    /**
     * tx_J1979_Readiness_Complete (2131887329) and tx_J1979_Readiness_Not_Complete (2131887343)
     * are fourteen apart, and Not_Supported sits at 2131887344. Each of the three is picked by its
     * own name.
     */
    public static int tx_J1979_Readiness_Not_Complete = 2131887343;
    public static int tx_J1979_Readiness_Not_Supported = 2131887344;
    public static int tx_J1979_Readiness_Oxygen_Sensor = 2131887345;
    public static int tx_J1979_Readiness_Oxygen_Sensor_Heater = 2131887346;
    public static int tx_J1979_Readiness_PM_Filter = 2131887347;
    public static int tx_J1979_Readiness_Reserved = 2131887348;
    public static int tx_J1979_Readiness_Secondary_Air_System = 2131887349;
    public static int tx_J1979_Readiness_non_Continuous_Monitoring_tests = 2131887350;
    /**
     * SHRTFT1 (2131887351) is followed by SHRTFT11 to SHRTFT14 before SHRTFT2 (2131887356),
     * because a name sorts ahead of every longer name that begins with it. SHRTFT3 (2131887361)
     * and SHRTFT4 (2131887364) follow the same pattern with two variants each.
     */
    public static int tx_J1979_SHRTFT1 = 2131887351;
    public static int tx_J1979_SHRTFT11 = 2131887352;
    public static int tx_J1979_SHRTFT12 = 2131887353;
    public static int tx_J1979_SHRTFT13 = 2131887354;
    public static int tx_J1979_SHRTFT14 = 2131887355;
    public static int tx_J1979_SHRTFT2 = 2131887356;
    public static int tx_J1979_SHRTFT21 = 2131887357;
    public static int tx_J1979_SHRTFT22 = 2131887358;
    public static int tx_J1979_SHRTFT23 = 2131887359;
    public static int tx_J1979_SHRTFT24 = 2131887360;
    public static int tx_J1979_SHRTFT3 = 2131887361;
    public static int tx_J1979_SHRTFT31 = 2131887362;
    public static int tx_J1979_SHRTFT32 = 2131887363;
    public static int tx_J1979_SHRTFT4 = 2131887364;
    public static int tx_J1979_SHRTFT41 = 2131887365;
    public static int tx_J1979_SHRTFT42 = 2131887366;
    public static int tx_J1979_SPARKADV = 2131887367;
    /**
     * The seven tx_J1979_Status_ fields take 2131887368 to 2131887374. Status_MIL (2131887370)
     * precedes Status_MIL_Off and Status_MIL_On by the prefix rule.
     */
    public static int tx_J1979_Status_DTC_Count = 2131887368;
    public static int tx_J1979_Status_Fuel_System = 2131887369;
    public static int tx_J1979_Status_MIL = 2131887370;
    public static int tx_J1979_Status_MIL_Off = 2131887371;
    public static int tx_J1979_Status_MIL_On = 2131887372;
    public static int tx_J1979_Status_Readiness = 2131887373;
    public static int tx_J1979_Status_Trouble_Codes = 2131887374;
    public static int tx_J1979_TAC_PCT = 2131887375;
    public static int tx_J1979_TP = 2131887376;
    public static int tx_J1979_TP_B = 2131887377;
    public static int tx_J1979_TP_C = 2131887378;
    public static int tx_J1979_TP_R = 2131887379;
    public static int tx_J1979_UNIT_SEC_SHORT = 2131887380;
    public static int tx_J1979_UNIT_VOLT_SHORT = 2131887381;
    public static int tx_J1979_VPWR = 2131887382;
    public static int tx_J1979_VSS = 2131887383;
    /**
     * The 53 tx_J1979_VehicleInfo_ fields take 2131887384 to 2131887436. Where an item has both a
     * _Long and a _Short form, they are adjacent with Long first: CALID_Long is 2131887384 and
     * CALID_Short is 2131887385. The IPT08_ run (2131887392 to 2131887420) comes before IPT0B_
     * (2131887421 to 2131887434) because '8' (56) is below 'B' (66).
     */
    public static int tx_J1979_VehicleInfo_CALID_Long = 2131887384;
    public static int tx_J1979_VehicleInfo_CALID_Short = 2131887385;
    public static int tx_J1979_VehicleInfo_CVN_Long = 2131887386;
    public static int tx_J1979_VehicleInfo_CVN_Short = 2131887387;
    public static int tx_J1979_VehicleInfo_ECUName_Long = 2131887388;
    public static int tx_J1979_VehicleInfo_EROTAN_Long = 2131887389;
    public static int tx_J1979_VehicleInfo_ESN_Long = 2131887390;
    public static int tx_J1979_VehicleInfo_FEOCNTR_Long = 2131887391;
    public static int tx_J1979_VehicleInfo_IPT08_AFRICOMP1_Long = 2131887392;
    public static int tx_J1979_VehicleInfo_IPT08_AFRICOMP2_Long = 2131887393;
    public static int tx_J1979_VehicleInfo_IPT08_AFRICOND1_Long = 2131887394;
    public static int tx_J1979_VehicleInfo_IPT08_AFRICOND2_Long = 2131887395;
    public static int tx_J1979_VehicleInfo_IPT08_AIRCOMP_Long = 2131887396;
    public static int tx_J1979_VehicleInfo_IPT08_AIRCOND_Long = 2131887397;
    public static int tx_J1979_VehicleInfo_IPT08_CATCOMP1_Long = 2131887398;
    public static int tx_J1979_VehicleInfo_IPT08_CATCOMP2_Long = 2131887399;
    public static int tx_J1979_VehicleInfo_IPT08_CATCOND1_Long = 2131887400;
    public static int tx_J1979_VehicleInfo_IPT08_CATCOND2_Long = 2131887401;
    public static int tx_J1979_VehicleInfo_IPT08_EGRCOMP_Long = 2131887402;
    public static int tx_J1979_VehicleInfo_IPT08_EGRCOND_Long = 2131887403;
    public static int tx_J1979_VehicleInfo_IPT08_EVAPCOMP_Long = 2131887404;
    public static int tx_J1979_VehicleInfo_IPT08_EVAPCOND_Long = 2131887405;
    public static int tx_J1979_VehicleInfo_IPT08_IGNCNTR_Long = 2131887406;
    public static int tx_J1979_VehicleInfo_IPT08_Long = 2131887407;
    public static int tx_J1979_VehicleInfo_IPT08_O2SCOMP1_Long = 2131887408;
    public static int tx_J1979_VehicleInfo_IPT08_O2SCOMP2_Long = 2131887409;
    public static int tx_J1979_VehicleInfo_IPT08_O2SCOND1_Long = 2131887410;
    public static int tx_J1979_VehicleInfo_IPT08_O2SCOND2_Long = 2131887411;
    public static int tx_J1979_VehicleInfo_IPT08_OBDCOND_Long = 2131887412;
    public static int tx_J1979_VehicleInfo_IPT08_PFCOMP1_Long = 2131887413;
    public static int tx_J1979_VehicleInfo_IPT08_PFCOMP2_Long = 2131887414;
    public static int tx_J1979_VehicleInfo_IPT08_PFCOND1_Long = 2131887415;
    public static int tx_J1979_VehicleInfo_IPT08_PFCOND2_Long = 2131887416;
    public static int tx_J1979_VehicleInfo_IPT08_SO2SCOMP1_Long = 2131887417;
    public static int tx_J1979_VehicleInfo_IPT08_SO2SCOMP2_Long = 2131887418;
    public static int tx_J1979_VehicleInfo_IPT08_SO2SCOND1_Long = 2131887419;
    public static int tx_J1979_VehicleInfo_IPT08_SO2SCOND2_Long = 2131887420;
    public static int tx_J1979_VehicleInfo_IPT0B_BPCOMP = 2131887421;
    public static int tx_J1979_VehicleInfo_IPT0B_BPCOND = 2131887422;
    public static int tx_J1979_VehicleInfo_IPT0B_EGSCOMP = 2131887423;
    public static int tx_J1979_VehicleInfo_IPT0B_EGSCOND = 2131887424;
    public static int tx_J1979_VehicleInfo_IPT0B_FUELCOMP = 2131887425;
    public static int tx_J1979_VehicleInfo_IPT0B_FUELCOND = 2131887426;
    public static int tx_J1979_VehicleInfo_IPT0B_HCCATCOMP = 2131887427;
    public static int tx_J1979_VehicleInfo_IPT0B_HCCATCOND = 2131887428;
    public static int tx_J1979_VehicleInfo_IPT0B_NADSCOMP = 2131887429;
    public static int tx_J1979_VehicleInfo_IPT0B_NADSCOND = 2131887430;
    public static int tx_J1979_VehicleInfo_IPT0B_NCATCOMP = 2131887431;
    public static int tx_J1979_VehicleInfo_IPT0B_NCATCOND = 2131887432;
    public static int tx_J1979_VehicleInfo_IPT0B_PMCOMP = 2131887433;
    public static int tx_J1979_VehicleInfo_IPT0B_PMCOND = 2131887434;
    public static int tx_J1979_VehicleInfo_VIN_Long = 2131887435;
    public static int tx_J1979_VehicleInfo_VIN_Short = 2131887436;
    public static int tx_J1979_WARM_UPS = 2131887437;
    public static int tx_J1979_values_defined_by_manufacturer = 2131887438;
    public static int tx_License = 2131887439;
    public static int tx_Lite_version_allow_only_2_parameter = 2131887440;
    public static int tx_Negative_response_from_control_unit = 2131887441;
    /**
     * tx_No (2131887442) and tx_Yes (2131887457) are separate from tx_str_No (2131887860) and
     * tx_str_Yes (2131887871). Which of these a caller gets depends only on the name it uses.
     */
    public static int tx_No = 2131887442;
    public static int tx_No_Trouble_Codes = 2131887443;
    public static int tx_Not_Available_In_This_Version = 2131887444;
    public static int tx_Other_Parameter = 2131887445;
    public static int tx_Please_turn_engine_off = 2131887446;
    public static int tx_Please_turn_engine_on = 2131887447;
    public static int tx_Privacy_policy = 2131887448;
    public static int tx_Read = 2131887449;
    public static int tx_Reconnect = 2131887450;
    public static int tx_SendLog = 2131887451;
    public static int tx_Stop = 2131887452;
    public static int tx_Terms_of_Use = 2131887453;
    public static int tx_Throttle_grip_sensor = 2131887454;
    public static int tx_Throttle_potentiometer = 2131887455;
    public static int tx_Transmission_postion_sensor = 2131887456;
    public static int tx_Yes = 2131887457;
    /**
     * The nineteen tx_adaptation_ fields take 2131887458 to 2131887476. The uppercase-led suffixes
     * come first, and the lowercase-led thottle_grip_sensor_instruction closes the run.
     */
    public static int tx_adaptation_ASC_DSC = 2131887458;
    public static int tx_adaptation_Adaptation_completed = 2131887459;
    public static int tx_adaptation_Adaptation_values_deleted = 2131887460;
    public static int tx_adaptation_BMSX_Description = 2131887461;
    public static int tx_adaptation_Current_adaptation_values = 2131887462;
    public static int tx_adaptation_Description_reset = 2131887463;
    public static int tx_adaptation_Gear_shift_assistant = 2131887464;
    public static int tx_adaptation_I_want_delete_adaptation_values = 2131887465;
    public static int tx_adaptation_Knock_control = 2131887466;
    public static int tx_adaptation_Mixture_preparation = 2131887467;
    public static int tx_adaptation_Mixture_preparation_end_text = 2131887468;
    public static int tx_adaptation_Reset_adaptation_values = 2131887469;
    public static int tx_adaptation_Reset_adaption_values_description_title = 2131887470;
    public static int tx_adaptation_Teach_adaptation_values = 2131887471;
    public static int tx_adaptation_Throttle_twistgrip = 2131887472;
    public static int tx_adaptation_Throttle_valve = 2131887473;
    public static int tx_adaptation_Transmission = 2131887474;
    public static int tx_adaptation_Transmission_end_text = 2131887475;
    public static int tx_adaptation_thottle_grip_sensor_instruction = 2131887476;
    public static int tx_available_options = 2131887477;
    public static int tx_bluetooth_settings = 2131887478;
    /**
     * tx_btn_Close, Exit and Next (2131887479 to 2131887481) precede tx_btn_all, cancel and ok
     * (2131887482 to 2131887484); letter case alone splits the six. tx_btn_ok is a different field
     * from tx_ok at 2131887730.
     */
    public static int tx_btn_Close = 2131887479;
    public static int tx_btn_Exit = 2131887480;
    public static int tx_btn_Next = 2131887481;
    public static int tx_btn_all = 2131887482;
    public static int tx_btn_cancel = 2131887483;
    public static int tx_btn_ok = 2131887484;
    /**
     * The 27 tx_car_bb_model_ fields take 2131887485 to 2131887511. K25 (2131887486) is followed
     * directly by K25_1 and K25_2, so here a numbered variant does equal the base plus its number,
     * because no other K25 suffix sorts between them.
     */
    public static int tx_car_bb_model_K21 = 2131887485;
    public static int tx_car_bb_model_K25 = 2131887486;
    public static int tx_car_bb_model_K25_1 = 2131887487;
    public static int tx_car_bb_model_K25_2 = 2131887488;
    public static int tx_car_bb_model_K26 = 2131887489;
    public static int tx_car_bb_model_K27 = 2131887490;
    public static int tx_car_bb_model_K28 = 2131887491;
    public static int tx_car_bb_model_K29 = 2131887492;
    public static int tx_car_bb_model_K40 = 2131887493;
    public static int tx_car_bb_model_K42 = 2131887494;
    public static int tx_car_bb_model_K43 = 2131887495;
    public static int tx_car_bb_model_K44 = 2131887496;
    public static int tx_car_bb_model_K46 = 2131887497;
    public static int tx_car_bb_model_K47 = 2131887498;
    public static int tx_car_bb_model_K48 = 2131887499;
    public static int tx_car_bb_model_K49 = 2131887500;
    public static int tx_car_bb_model_K50 = 2131887501;
    public static int tx_car_bb_model_K51 = 2131887502;
    public static int tx_car_bb_model_K52 = 2131887503;
    public static int tx_car_bb_model_K53 = 2131887504;
    public static int tx_car_bb_model_K54 = 2131887505;
    public static int tx_car_bb_model_K70 = 2131887506;
    public static int tx_car_bb_model_K71 = 2131887507;
    public static int tx_car_bb_model_K72 = 2131887508;
    public static int tx_car_bb_model_K73 = 2131887509;
    public static int tx_car_bb_model_K75 = 2131887510;
    public static int tx_car_bb_model_MU2 = 2131887511;
    public static int tx_changelog = 2131887512;
    public static int tx_coding_data_has_been_updated = 2131887513;
    public static int tx_coding_data_updated = 2131887514;
    public static int tx_coding_parameters_changed = 2131887515;
    public static int tx_coding_saved_successfully = 2131887516;
    public static int tx_connect_to_vehicle = 2131887517;
    public static int tx_connected = 2131887518;
    public static int tx_connected_to_diagnostic_interface = 2131887519;
    public static int tx_connection_no_connection_to_google_play_service = 2131887520;
    public static int tx_connection_no_connection_to_lic_server = 2131887521;
    public static int tx_current_setting = 2131887522;
    /**
     * tx_dashboard_display_settings (2131887523) is followed by 31 longer names, up to 2131887554.
     * The uppercase-led section names come first (After, Background, Before, Frame, Needle, Scale,
     * Value), then the lowercase-led background_, needle_ and scale_ detail names. So Needle
     * (2131887528) lies well before its detail fields at 2131887533 to 2131887544.
     */
    public static int tx_dashboard_display_settings = 2131887523;
    public static int tx_dashboard_display_settings_After = 2131887524;
    public static int tx_dashboard_display_settings_Background = 2131887525;
    public static int tx_dashboard_display_settings_Before = 2131887526;
    public static int tx_dashboard_display_settings_Frame = 2131887527;
    public static int tx_dashboard_display_settings_Needle = 2131887528;
    public static int tx_dashboard_display_settings_Scale = 2131887529;
    public static int tx_dashboard_display_settings_Value = 2131887530;
    public static int tx_dashboard_display_settings_background_Inner_Color = 2131887531;
    public static int tx_dashboard_display_settings_background_Outer_Color = 2131887532;
    public static int tx_dashboard_display_settings_needle_Height = 2131887533;
    public static int tx_dashboard_display_settings_needle_Left_Color = 2131887534;
    public static int tx_dashboard_display_settings_needle_Needle_Center_Offset = 2131887535;
    public static int tx_dashboard_display_settings_needle_Right_Color = 2131887536;
    public static int tx_dashboard_display_settings_needle_Screw_Border_Color = 2131887537;
    public static int tx_dashboard_display_settings_needle_Screw_Border_Width = 2131887538;
    public static int tx_dashboard_display_settings_needle_Screw_Inner_Color = 2131887539;
    public static int tx_dashboard_display_settings_needle_Screw_Outer_Color = 2131887540;
    public static int tx_dashboard_display_settings_needle_Screw_Radius = 2131887541;
    public static int tx_dashboard_display_settings_needle_Screw_on_Top = 2131887542;
    public static int tx_dashboard_display_settings_needle_Show_Needle = 2131887543;
    public static int tx_dashboard_display_settings_needle_Width = 2131887544;
    public static int tx_dashboard_display_settings_scale_Label_Size = 2131887545;
    public static int tx_dashboard_display_settings_scale_Labels_Offset = 2131887546;
    public static int tx_dashboard_display_settings_scale_Major_Ticks_Length = 2131887547;
    public static int tx_dashboard_display_settings_scale_Major_Ticks_Width = 2131887548;
    public static int tx_dashboard_display_settings_scale_Minor_Ticks_Length = 2131887549;
    public static int tx_dashboard_display_settings_scale_Minor_Ticks_Width = 2131887550;
    public static int tx_dashboard_display_settings_scale_Rotate_Labels = 2131887551;
    public static int tx_dashboard_display_settings_scale_Scale_Offset = 2131887552;
    public static int tx_dashboard_display_settings_scale_Show_Label = 2131887553;
    public static int tx_dashboard_display_settings_scale_Show_Scale = 2131887554;
    public static int tx_developer = 2131887555;
    public static int tx_dlg_select_pid_graph_Graph_item_1 = 2131887556;
    public static int tx_dlg_select_pid_graph_Graph_item_2 = 2131887557;
    /**
     * tx_error (2131887558) precedes the eight tx_error_ fields (2131887559 to 2131887566) by the
     * prefix rule. tx_expert follows at 2131887567 because 'x' sorts after 'r'.
     */
    public static int tx_error = 2131887558;
    public static int tx_error_bluetooth_device_bussy = 2131887559;
    public static int tx_error_bluetooth_device_not_found = 2131887560;
    public static int tx_error_bluetooth_not_available = 2131887561;
    public static int tx_error_connection_aborted = 2131887562;
    public static int tx_error_no_bluetooth_device_selected = 2131887563;
    public static int tx_error_no_pids_or_connection_broken = 2131887564;
    public static int tx_error_wifi_device_not_found = 2131887565;
    public static int tx_error_wifi_is_off = 2131887566;
    public static int tx_expert = 2131887567;
    public static int tx_failed_to_load_coding_data = 2131887568;
    public static int tx_failed_to_restore_backup_data = 2131887569;
    public static int tx_failed_to_synchronize_data = 2131887570;
    public static int tx_full_version_already_purchased = 2131887571;
    public static int tx_full_version_licensed_for = 2131887572;
    /**
     * The 75 tx_gen_ fields fill 2131887573 to 2131887647. tx_gen_About heads five longer About_
     * names. In the six App_version_ entries (2131887583 to 2131887588), _pro (2131887585)
     * precedes _professional (2131887586) by the prefix rule.
     */
    public static int tx_gen_About = 2131887573;
    public static int tx_gen_About_content_rights_reserved = 2131887574;
    public static int tx_gen_About_share = 2131887575;
    public static int tx_gen_About_thanks = 2131887576;
    public static int tx_gen_About_title_for_business = 2131887577;
    public static int tx_gen_About_title_skype_us = 2131887578;
    public static int tx_gen_About_title_to_facebook = 2131887579;
    public static int tx_gen_About_title_to_group = 2131887580;
    public static int tx_gen_About_title_to_localization = 2131887581;
    public static int tx_gen_App_name_lib = 2131887582;
    public static int tx_gen_App_version_basic = 2131887583;
    public static int tx_gen_App_version_lite = 2131887584;
    public static int tx_gen_App_version_pro = 2131887585;
    public static int tx_gen_App_version_professional = 2131887586;
    public static int tx_gen_App_version_ultimate = 2131887587;
    public static int tx_gen_App_version_upgrade = 2131887588;
    public static int tx_gen_Bluetooth_event_connected = 2131887589;
    public static int tx_gen_Bluetooth_event_disconnected = 2131887590;
    public static int tx_gen_Char_minus = 2131887591;
    public static int tx_gen_Coding_Programming = 2131887592;
    public static int tx_gen_Connection_type_USB = 2131887593;
    public static int tx_gen_Diagnostic = 2131887594;
    public static int tx_gen_EmptyString = 2131887595;
    public static int tx_gen_Exit = 2131887596;
    public static int tx_gen_Extensive_motorcycle_diagnostics = 2131887597;
    public static int tx_gen_Favorites = 2131887598;
    public static int tx_gen_Favorites_you_save_will_be_stored_herhe_to_open_later = 2131887599;
    public static int tx_gen_Hello_world = 2131887600;
    public static int tx_gen_History = 2131887601;
    public static int tx_gen_History_you_save_will_be_stored_herhe_to_open_later = 2131887602;
    public static int tx_gen_Lib_name_resources = 2131887603;
    public static int tx_gen_License_for = 2131887604;
    public static int tx_gen_Lite_star = 2131887605;
    public static int tx_gen_Maintenance_adjustment_and_repair = 2131887606;
    public static int tx_gen_Measured_voltage = 2131887607;
    public static int tx_gen_Modify_and_personalize_the_vehicle = 2131887608;
    public static int tx_gen_More_info_Buy = 2131887609;
    public static int tx_gen_No_answer_from_ecu = 2131887610;
    public static int tx_gen_No_connection_to_control_unit = 2131887611;
    public static int tx_gen_No_connection_to_vehicle = 2131887612;
    public static int tx_gen_No_saved_favorites = 2131887613;
    public static int tx_gen_No_saved_history = 2131887614;
    public static int tx_gen_No_saved_reports = 2131887615;
    public static int tx_gen_Not_Present = 2131887616;
    public static int tx_gen_Place_holder = 2131887617;
    public static int tx_gen_Preferred_frequently_used_vehicles = 2131887618;
    public static int tx_gen_Present = 2131887619;
    public static int tx_gen_Previously_scanned_motorcycles = 2131887620;
    public static int tx_gen_Purchase_Email = 2131887621;
    public static int tx_gen_Purchase_for = 2131887622;
    public static int tx_gen_Reports = 2131887623;
    public static int tx_gen_Reset_voltage_calibration = 2131887624;
    public static int tx_gen_Reset_voltage_description = 2131887625;
    /**
     * The five tx_gen_Rta_dialog_ fields take 2131887626 to 2131887630 in plain letter order:
     * cancel, message, no, ok, title.
     */
    public static int tx_gen_Rta_dialog_cancel = 2131887626;
    public static int tx_gen_Rta_dialog_message = 2131887627;
    public static int tx_gen_Rta_dialog_no = 2131887628;
    public static int tx_gen_Rta_dialog_ok = 2131887629;
    public static int tx_gen_Rta_dialog_title = 2131887630;
    public static int tx_gen_Save = 2131887631;
    public static int tx_gen_Saved_diagnostic_reports = 2131887632;
    public static int tx_gen_See_more = 2131887633;
    public static int tx_gen_Service_Functions = 2131887634;
    public static int tx_gen_Settings = 2131887635;
    public static int tx_gen_Shop = 2131887636;
    public static int tx_gen_Support = 2131887637;
    public static int tx_gen_TestText = 2131887638;
    public static int tx_gen_The_list_is_empty = 2131887639;
    public static int tx_gen_Title_activity_purchase_license = 2131887640;
    public static int tx_gen_Title_activity_purchase_pro = 2131887641;
    public static int tx_gen_Title_activity_voltage = 2131887642;
    public static int tx_gen_Unit_None = 2131887643;
    public static int tx_gen_Voltage_calibration_is_done = 2131887644;
    public static int tx_gen_Warning_Please_read = 2131887645;
    /**
     * The two lowercase-led tx_gen_ names close the group at 2131887646 and 2131887647, after
     * tx_gen_Warning_Please_read, because every uppercase letter sorts before 'a' and 'p'.
     */
    public static int tx_gen_already_activated = 2131887646;
    public static int tx_gen_purchase_full_version = 2131887647;
    public static int tx_general_Function_completed = 2131887648;
    public static int tx_group_of_related_coding_parameters = 2131887649;
    /**
     * The five tx_ignition_ fields take 2131887650 to 2131887654. After 'Switch_', the two names
     * continuing with 'ignition' precede those continuing with 'off' and 'on', because 'i' sorts
     * below 'o'.
     */
    public static int tx_ignition_Do_not_switch_on_ignition = 2131887650;
    public static int tx_ignition_Switch_ignition_off_and_press_ok = 2131887651;
    public static int tx_ignition_Switch_ignition_on_and_press_ok = 2131887652;
    public static int tx_ignition_Switch_off_ignition = 2131887653;
    public static int tx_ignition_Switch_on_ignition = 2131887654;
    public static int tx_imprint = 2131887655;
    public static int tx_info_bottom_sheet_info_difference_between_miles_km = 2131887656;
    public static int tx_legal_informations = 2131887657;
    public static int tx_licenses = 2131887658;
    public static int tx_loading_failed = 2131887659;
    /**
     * The 13 tx_main_menu_ item names (2131887660 to 2131887672) precede the 12 tx_main_menu_desc_
     * names (2131887673 to 2131887684) because the uppercase-led suffixes sort before 'desc_'. The
     * counts differ, 13 against 12, so no fixed offset pairs an item with a description.
     */
    public static int tx_main_menu_Dashboard = 2131887660;
    public static int tx_main_menu_Datastream = 2131887661;
    public static int tx_main_menu_Datastream_Graph = 2131887662;
    public static int tx_main_menu_Dyno_Test = 2131887663;
    public static int tx_main_menu_Freeze_Frame = 2131887664;
    public static int tx_main_menu_Fuel_Consumption = 2131887665;
    public static int tx_main_menu_IM_Readiness = 2131887666;
    public static int tx_main_menu_Monitored_Test_Results = 2131887667;
    public static int tx_main_menu_OBD_Status = 2131887668;
    public static int tx_main_menu_Oxygen_Sensors = 2131887669;
    public static int tx_main_menu_Quick_check = 2131887670;
    public static int tx_main_menu_Trouble_Codes = 2131887671;
    public static int tx_main_menu_Vehicle_Information = 2131887672;
    public static int tx_main_menu_desc_Dashboard = 2131887673;
    public static int tx_main_menu_desc_Live_Data = 2131887674;
    public static int tx_main_menu_desc_Live_Data_Graph = 2131887675;
    public static int tx_main_menu_desc_Mode_05_Test_Results = 2131887676;
    public static int tx_main_menu_desc_Mode_06_Test_Results = 2131887677;
    public static int tx_main_menu_desc_Monitoring_tests = 2131887678;
    public static int tx_main_menu_desc_Quick_check = 2131887679;
    public static int tx_main_menu_desc_Read_Clear_Description = 2131887680;
    public static int tx_main_menu_desc_Saved_data_Frame = 2131887681;
    public static int tx_main_menu_desc_System_Overview = 2131887682;
    public static int tx_main_menu_desc_Test_Results = 2131887683;
    public static int tx_main_menu_desc_VIN = 2131887684;
    /**
     * tx_max (2131887685) and tx_min (2131887692) bracket the six tx_menu_ fields because 'a' <
     * 'e' < 'i' in the letter after 'tx_m'.
     */
    public static int tx_max = 2131887685;
    public static int tx_menu_Adapter_check = 2131887686;
    public static int tx_menu_Add_Dashboard = 2131887687;
    public static int tx_menu_Add_Display = 2131887688;
    public static int tx_menu_Change_Dashboard_Background = 2131887689;
    public static int tx_menu_Load_Default_Dashboards = 2131887690;
    public static int tx_menu_Remove_Dashboard = 2131887691;
    public static int tx_min = 2131887692;
    public static int tx_ms_App_motoscan_name = 2131887693;
    public static int tx_msg_on_board_monitoring_data_not_available = 2131887694;
    public static int tx_msg_oxygen_sensor_data_not_available = 2131887695;
    public static int tx_navdrawer_Help_and_Feedback = 2131887696;
    public static int tx_navdrawer_link_sm_Help_and_Feedback = 2131887697;
    public static int tx_navigate_back = 2131887698;
    public static int tx_no_connection_to_interface = 2131887699;
    public static int tx_no_ecu_data_available = 2131887700;
    public static int tx_not_available_short = 2131887701;
    public static int tx_not_connected = 2131887702;
    /**
     * The 27 tx_obd_ fields take 2131887703 to 2131887729. The ten uppercase-led names, Dashboard
     * to VehicleInformation (2131887703 to 2131887712), come first. Among the lowercase ones,
     * tx_obd_state_ holds nine entries at 2131887719 to 2131887727.
     */
    public static int tx_obd_Dashboard = 2131887703;
    public static int tx_obd_Datastream = 2131887704;
    public static int tx_obd_FreezeFrame = 2131887705;
    public static int tx_obd_O2SenorLocation = 2131887706;
    public static int tx_obd_O2SenorTest = 2131887707;
    public static int tx_obd_OnBoardMonitoring = 2131887708;
    public static int tx_obd_Readiness = 2131887709;
    public static int tx_obd_Status = 2131887710;
    public static int tx_obd_TroubleCodes = 2131887711;
    public static int tx_obd_VehicleInformation = 2131887712;
    public static int tx_obd_clear_dtc = 2131887713;
    public static int tx_obd_clear_dtc_warning1 = 2131887714;
    public static int tx_obd_clear_dtc_warning2 = 2131887715;
    public static int tx_obd_no_freeze_frame_data = 2131887716;
    public static int tx_obd_pending_dtc = 2131887717;
    public static int tx_obd_permanent_dtc = 2131887718;
    public static int tx_obd_state_DTCs_in_the_ECU = 2131887719;
    public static int tx_obd_state_Ignition_Type = 2131887720;
    public static int tx_obd_state_MIL_Status = 2131887721;
    public static int tx_obd_state_PIDs_Supported = 2131887722;
    public static int tx_obd_state_Protocol = 2131887723;
    public static int tx_obd_state_Readines_Not_Supported = 2131887724;
    public static int tx_obd_state_Readiness_Complete = 2131887725;
    public static int tx_obd_state_Readiness_Not_Complete = 2131887726;
    public static int tx_obd_state_Readiness_Supported = 2131887727;
    public static int tx_obd_stored_dtc = 2131887728;
    public static int tx_obd_unknown_dtc = 2131887729;
    public static int tx_ok = 2131887730;
    public static int tx_one_click_reset = 2131887731;
    public static int tx_opening_connection = 2131887732;
    public static int tx_parameters_in_the_group = 2131887733;
    public static int tx_please_select_an_ecu = 2131887734;
    public static int tx_please_wait = 2131887735;
    public static int tx_popular = 2131887736;
    /**
     * tx_pref_ is the largest tx_ group after tx_J1979_ and tx_gen_: 51 fields from 2131887737 to
     * 2131887787. Its fifteen header_ names form a contiguous run at 2131887761 to 2131887775. The
     * bt_type_ choices, automatic and bt1 to bt4, sit at 2131887753 to 2131887757.
     */
    public static int tx_pref_Data = 2131887737;
    public static int tx_pref_Delete = 2131887738;
    public static int tx_pref_Delete_question = 2131887739;
    public static int tx_pref_Delete_warning_dialog_title = 2131887740;
    public static int tx_pref_Design_dark = 2131887741;
    public static int tx_pref_Design_light = 2131887742;
    public static int tx_pref_Design_system = 2131887743;
    public static int tx_pref_Diagnostic_adapter = 2131887744;
    public static int tx_pref_Errors = 2131887745;
    public static int tx_pref_Keep_interface_alive = 2131887746;
    public static int tx_pref_Keep_interface_alive_description = 2131887747;
    public static int tx_pref_Runtime = 2131887748;
    public static int tx_pref_Send = 2131887749;
    public static int tx_pref_Software_support_settings = 2131887750;
    public static int tx_pref_Various_settings = 2131887751;
    public static int tx_pref_bt_connection_type = 2131887752;
    public static int tx_pref_bt_type_automatic = 2131887753;
    public static int tx_pref_bt_type_bt1 = 2131887754;
    public static int tx_pref_bt_type_bt2 = 2131887755;
    public static int tx_pref_bt_type_bt3 = 2131887756;
    public static int tx_pref_bt_type_bt4 = 2131887757;
    public static int tx_pref_comm_type_title = 2131887758;
    public static int tx_pref_export_backups = 2131887759;
    public static int tx_pref_export_backups_description = 2131887760;
    public static int tx_pref_header_Create_log_files = 2131887761;
    public static int tx_pref_header_Design = 2131887762;
    public static int tx_pref_header_Saved_log_files = 2131887763;
    public static int tx_pref_header_Support = 2131887764;
    public static int tx_pref_header_backups = 2131887765;
    public static int tx_pref_header_communication = 2131887766;
    public static int tx_pref_header_general = 2131887767;
    public static int tx_pref_header_language = 2131887768;
    public static int tx_pref_header_language_summary = 2131887769;
    public static int tx_pref_header_protocol = 2131887770;
    public static int tx_pref_header_units = 2131887771;
    public static int tx_pref_header_usb_settings = 2131887772;
    public static int tx_pref_header_user_interface = 2131887773;
    public static int tx_pref_header_user_interface_language = 2131887774;
    public static int tx_pref_header_wifi_settings = 2131887775;
    public static int tx_pref_import_backups = 2131887776;
    public static int tx_pref_import_backups_description = 2131887777;
    public static int tx_pref_summary_Data = 2131887778;
    public static int tx_pref_summary_Errors = 2131887779;
    public static int tx_pref_summary_Runtime = 2131887780;
    public static int tx_pref_title = 2131887781;
    /**
     * tx_pref_usb_device (2131887782) is followed by _br, _br_summary and then _summary
     * (2131887785); the base name's _summary comes last because 'b' sorts before 's'.
     */
    public static int tx_pref_usb_device = 2131887782;
    public static int tx_pref_usb_device_br = 2131887783;
    public static int tx_pref_usb_device_br_summary = 2131887784;
    public static int tx_pref_usb_device_summary = 2131887785;
    public static int tx_pref_wifi_device_ip = 2131887786;
    public static int tx_pref_wifi_device_port = 2131887787;
    public static int tx_press_once_again_to_exit = 2131887788;
    /**
     * The ten tx_prot_ fields take 2131887789 to 2131887798, with the can entries ordered digit by
     * digit. tx_protocol (2131887799) follows all of them because '_' (95) sorts below 'o' (111).
     */
    public static int tx_prot_automatic = 2131887789;
    public static int tx_prot_can11250 = 2131887790;
    public static int tx_prot_can11500 = 2131887791;
    public static int tx_prot_can29250 = 2131887792;
    public static int tx_prot_can29500 = 2131887793;
    public static int tx_prot_iso = 2131887794;
    public static int tx_prot_kwpfast = 2131887795;
    public static int tx_prot_kwpslow = 2131887796;
    public static int tx_prot_pwm = 2131887797;
    public static int tx_prot_vpw = 2131887798;
    public static int tx_protocol = 2131887799;
    /**
     * The seventeen tx_purchase_ fields take 2131887800 to 2131887816. Price (2131887805) precedes
     * Price_with_format (2131887806). The lowercase-led btn_, check_, license, msg_, price_free
     * and warning_ names close the group.
     */
    public static int tx_purchase_Already_purchased = 2131887800;
    public static int tx_purchase_Current_installed_modules = 2131887801;
    public static int tx_purchase_Current_version = 2131887802;
    public static int tx_purchase_Included_to_purchased_version = 2131887803;
    public static int tx_purchase_Not_available_in_this_version = 2131887804;
    public static int tx_purchase_Price = 2131887805;
    public static int tx_purchase_Price_with_format = 2131887806;
    public static int tx_purchase_Upgrade_from = 2131887807;
    public static int tx_purchase_Upgrade_to_higher_version = 2131887808;
    public static int tx_purchase_btn_Select_Email = 2131887809;
    public static int tx_purchase_check_internet_connection = 2131887810;
    public static int tx_purchase_license = 2131887811;
    public static int tx_purchase_msg_Purchase_canceled = 2131887812;
    public static int tx_purchase_msg_Thank_you_for_purchase = 2131887813;
    public static int tx_purchase_price_free = 2131887814;
    public static int tx_purchase_warning_bike = 2131887815;
    public static int tx_purchase_warning_car = 2131887816;
    public static int tx_rate_Would_you_recommend_this_app = 2131887817;
    public static int tx_reset_service_data_disclaimer_motorcycle_date = 2131887818;
    public static int tx_reset_service_data_saved_successfully = 2131887819;
    public static int tx_reset_service_date_warning = 2131887820;
    public static int tx_reseting = 2131887821;
    public static int tx_retry = 2131887822;
    public static int tx_save_failed = 2131887823;
    public static int tx_saving = 2131887824;
    /**
     * tx_size_and_location (2131887825) precedes its four longer forms, height, left, top and
     * width, at 2131887826 to 2131887829.
     */
    public static int tx_size_and_location = 2131887825;
    public static int tx_size_and_location_height = 2131887826;
    public static int tx_size_and_location_left = 2131887827;
    public static int tx_size_and_location_top = 2131887828;
    public static int tx_size_and_location_width = 2131887829;
    public static int tx_sm_About_content_version = 2131887830;
    public static int tx_sm_App_name_lite = 2131887831;
    public static int tx_sm_App_name_pro = 2131887832;
    public static int tx_start_service = 2131887833;
    public static int tx_status_interface_init = 2131887834;
    public static int tx_status_interface_present = 2131887835;
    public static int tx_status_interfaces_bootloader_mode = 2131887836;
    /**
     * The 50 tx_str_ fields fill 2131887837 to 2131887886. tx_str_Adapter (2131887837) precedes
     * _address, _check_warning, _name and _type. tx_str_No (2131887860) and tx_str_No_data
     * (2131887861) are adjacent, and tx_str_Not_supported (2131887862) follows because '_' (95)
     * sorts below 't' (116).
     */
    public static int tx_str_Adapter = 2131887837;
    public static int tx_str_Adapter_address = 2131887838;
    public static int tx_str_Adapter_check_warning = 2131887839;
    public static int tx_str_Adapter_name = 2131887840;
    public static int tx_str_Adapter_type = 2131887841;
    public static int tx_str_Bootloader_version = 2131887842;
    public static int tx_str_Check_adapter = 2131887843;
    public static int tx_str_Check_adapter_compatibility = 2131887844;
    public static int tx_str_Check_firmware_version = 2131887845;
    public static int tx_str_Chip_ID = 2131887846;
    public static int tx_str_Compatible_with_BMW_BIke_CAN = 2131887847;
    public static int tx_str_Compatible_with_BMW_Bike_KLine = 2131887848;
    public static int tx_str_Compatible_with_long_messages = 2131887849;
    public static int tx_str_Connection_failure_help = 2131887850;
    public static int tx_str_Demo_version = 2131887851;
    public static int tx_str_Firmware = 2131887852;
    public static int tx_str_Firmware_ID = 2131887853;
    public static int tx_str_Hardware_ID = 2131887854;
    public static int tx_str_Hardware_manufacturer = 2131887855;
    public static int tx_str_Hardware_serial_number = 2131887856;
    public static int tx_str_Installed_firmware_version = 2131887857;
    public static int tx_str_Latest_firmware_version = 2131887858;
    public static int tx_str_Missing = 2131887859;
    public static int tx_str_No = 2131887860;
    public static int tx_str_No_data = 2131887861;
    public static int tx_str_Not_supported = 2131887862;
    public static int tx_str_Only_Pro = 2131887863;
    public static int tx_str_Parameters_selected = 2131887864;
    public static int tx_str_Send_log_description = 2131887865;
    public static int tx_str_Start_check = 2131887866;
    public static int tx_str_Supported = 2131887867;
    public static int tx_str_Test_completed_successfully = 2131887868;
    public static int tx_str_Test_was_not_successful = 2131887869;
    public static int tx_str_Update_firmware = 2131887870;
    public static int tx_str_Yes = 2131887871;
    public static int tx_str_btn_Select_bt_device = 2131887872;
    public static int tx_str_connection_type_Bluetooth = 2131887873;
    public static int tx_str_connection_type_WiFi = 2131887874;
    /**
     * The ten tx_str_rateapp_ fields (2131887875 to 2131887884) fall into six feedback_ names,
     * three rate_ names and one rating_ name. rate_ precedes rating_ because '_' sorts below 'i'.
     */
    public static int tx_str_rateapp_feedback_dialog_btn_Cancel = 2131887875;
    public static int tx_str_rateapp_feedback_dialog_btn_Submit = 2131887876;
    public static int tx_str_rateapp_feedback_dialog_text = 2131887877;
    public static int tx_str_rateapp_feedback_dialog_title = 2131887878;
    public static int tx_str_rateapp_feedback_dialog_toast_Please_write_something = 2131887879;
    public static int tx_str_rateapp_feedback_hint = 2131887880;
    public static int tx_str_rateapp_rate_dialog_btn_Never_show_again = 2131887881;
    public static int tx_str_rateapp_rate_dialog_btn_Remind_me_later = 2131887882;
    public static int tx_str_rateapp_rate_dialog_text = 2131887883;
    public static int tx_str_rateapp_rating_description = 2131887884;
    public static int tx_str_select_bluetooth_device = 2131887885;
    public static int tx_str_select_bluetooth_device_UCSI = 2131887886;
    /**
     * The fifteen tx_support_ fields take 2131887887 to 2131887901. tx_support_subject
     * (2131887896) heads the five tx_support_subject_ entries at 2131887897 to 2131887901.
     */
    public static int tx_support_attach_logs = 2131887887;
    public static int tx_support_connection_problems = 2131887888;
    public static int tx_support_contact_title = 2131887889;
    public static int tx_support_help_title = 2131887890;
    public static int tx_support_message = 2131887891;
    public static int tx_support_message_hint = 2131887892;
    public static int tx_support_message_required = 2131887893;
    public static int tx_support_purchase_issues = 2131887894;
    public static int tx_support_send = 2131887895;
    public static int tx_support_subject = 2131887896;
    public static int tx_support_subject_bug = 2131887897;
    public static int tx_support_subject_connection = 2131887898;
    public static int tx_support_subject_feature = 2131887899;
    public static int tx_support_subject_general = 2131887900;
    public static int tx_support_subject_purchase = 2131887901;
    public static int tx_try_connect_bt = 2131887902;
    /**
     * tx_units (2131887903) precedes english, metric and usa (2131887904 to 2131887906) by the
     * prefix rule, and tx_unknown follows at 2131887907.
     */
    public static int tx_units = 2131887903;
    public static int tx_units_english = 2131887904;
    public static int tx_units_metric = 2131887905;
    public static int tx_units_usa = 2131887906;
    public static int tx_unknown = 2131887907;
    public static int tx_value = 2131887908;
    public static int tx_value_has_been_changed = 2131887909;
    /**
     * The table ends with the two v7_preference_ fields at 2131887910 and 2131887911, the largest
     * values here; they follow the whole tx_ block because 'v' sorts after 't'. 2131887911 is
     * 15,595,736 below Integer.MAX_VALUE (2147483647), so every value in the table is a positive
     * int.
     */
    public static int v7_preference_off = 2131887910;
    public static int v7_preference_on = 2131887911;
}
