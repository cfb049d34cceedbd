package unnamed;

import de.lorbetor.scanmaster.R;

/** Layout resource ids, as aapt numbers them. */
public abstract class LayoutIds {
    public static int activity_error = R.layout.activity_error;
    public static int slider_obd2_adapter = R.layout.slider_obd2_adapter;
    public static int slider_supported_cars = R.layout.slider_supported_cars;
    public static int slider_supported_control_units = R.layout.slider_supported_control_units;
    public static int slider_obd2_connector = R.layout.slider_obd2_connector;
}
