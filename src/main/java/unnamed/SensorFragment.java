/*
 * Builds the oxygen sensor test list. read() asks the reader for the monitor summary, and the
 * callback posts to the main thread, where rows() turns the summary into list rows and show()
 * replaces the list and closes the wait dialog.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Section 3: the oxygen sensor tests (mode 05) of each sensor present, under the drawing of the test ids. */
public final class SensorFragment extends ReadingsFragment {
    public static final Companion Companion = new Companion();

    @Override
    protected int getTitleRes() {
        return StringIds.tx_obd_O2SenorTest;
    }

    @Override
    protected int getLayoutRes() {
        return LayoutIds.fragment_sensor;
    }

    @Override
    protected void read() {
        // post() drops the result if the view is gone by the time the callback arrives.
        reader.readMonitorStatus(summary -> post(() -> show(rows(summary))));
    }

    private List<InfoItem> rows(MonitorSummary summary) {
        List<InfoItem> rows = new ArrayList<>();
        for (O2SensorInfo sensor : summary.getTests()) {
            // Sensors that are absent or have no test values get no separator, so empty headings
            // never appear.
            if (!sensor.isPresent() || sensor.getMonitorValues().isEmpty()) continue;
            rows.add(separator(getString(sensor.getTitleRes())));
            for (MonitorValue test : sensor.getMonitorValues()) {
                rows.add(testRow(getString(test.getTitleRes()), "$" + test.getTestId(), test.isPassed(), test.getValue(),
                        getString(test.getUnitRes()), test.getMin(), test.getMax()));
            }
        }
        // When nothing was added, one gray row with the not-available message is shown instead, so
        // the list is never blank.
        if (rows.isEmpty()) {
            rows.add(row(getString(StringIds.tx_msg_oxygen_sensor_data_not_available), "", ItemIcon.IcoNeutral,
                    ColorResources.colorIconBgGray));
        }
        return rows;
    }

    public static final class Companion {
        public SensorFragment create() {
            return new SensorFragment();
        }
    }
}
