/*
 * Copies layout resource ids from the generated R.layout class into static int fields when this
 * class is first initialized, so code can name a layout through this class instead of R.layout.
 * Being abstract with only static members, it holds no instance state.
 */
package unnamed;

import de.lorbetor.scanmaster.R;

/** Layout resource ids, as aapt numbers them. */
public abstract class LayoutIds {
    /**
     * Each field keeps the value R.layout had when this class was initialized. Because the fields
     * are not final, assigning to one changes only this copy and never R.layout.
     */
    public static int fragment_parameter_list = R.layout.fragment_parameter_list;
    public static int fragment_parameter_select_item_list = R.layout.fragment_parameter_select_item_list;
    public static int lv_expanded_item_group = R.layout.lv_expanded_item_group;
    public static int lv_expanded_item_child = R.layout.lv_expanded_item_child;
    public static int fragment_obd_datastream = R.layout.fragment_obd_datastream;
    public static int fragment_select_pids_graph = R.layout.fragment_select_pids_graph;
    /**
     * The ids are plain ints, so a layout id passed where another kind of resource id is expected
     * still compiles. Nothing in the type ties a field to its layout.
     */
    public static int activity_bluetooth_devices_list = R.layout.activity_bluetooth_devices_list;
    public static int lv_row_bluetooth = R.layout.lv_row_bluetooth;
    public static int lv_row_separator = R.layout.lv_row_separator;
    public static int wizard_adapterselect_mainactivity_form = R.layout.wizard_adapterselect_mainactivity_form;
    public static int wizard_adapterselect_step_adapter_bt = R.layout.wizard_adapterselect_step_adapter_bt;
    public static int wizard_adapterselect_step_adapter_wifi = R.layout.wizard_adapterselect_step_adapter_wifi;
    public static int wizard_adapterselect_step_adaptertype = R.layout.wizard_adapterselect_step_adaptertype;
    public static int wizard_adapterselect_step_intro = R.layout.wizard_adapterselect_step_intro;
    public static int wizard_adapterselect_step_summary = R.layout.wizard_adapterselect_step_summary;
    public static int activity_error = R.layout.activity_error;
    public static int slider_obd2_adapter = R.layout.slider_obd2_adapter;
    public static int slider_supported_cars = R.layout.slider_supported_cars;
    public static int slider_supported_control_units = R.layout.slider_supported_control_units;
    public static int slider_obd2_connector = R.layout.slider_obd2_connector;
    public static int activity_main_frg = R.layout.activity_main_frg;
    public static int fragment_navigation_drawer = R.layout.fragment_navigation_drawer;
    public static int drawer_list_item = R.layout.drawer_list_item;
    public static int activity_help = R.layout.activity_help;
    public static int activity_voltage = R.layout.activity_voltage;
    public static int listview_fragment = R.layout.listview_fragment;
    /**
     * Adding a layout here needs only a new field of the same form. The id comes from R.layout, so
     * it is never written out by hand.
     */
    public static int fragment_sensor = R.layout.fragment_sensor;
}
