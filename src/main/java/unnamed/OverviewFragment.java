/*
 * Turns the vehicle information and the readiness status into one list of rows in a fixed order: a
 * VIN row (a dash when there is none), one row per calibration id and per CVN, an ECU name row
 * only when there is one, then the continuous and the non-continuous monitor tests, each group
 * under its own separator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Section 1: the vehicle information (mode 09) and the readiness monitors of PID 01, one row each. */
public final class OverviewFragment extends ReadingsFragment {
    public static final Companion Companion = new Companion();

    @Override
    protected int getTitleRes() {
        return StringIds.tx_obd_VehicleInformation;
    }

    @Override
    protected void read() {
        // The readiness read starts only inside the vehicle information callback, so the two
        // requests never overlap and show receives one list built from both results.
        reader.readVehicleInfo(info -> post(() -> reader.readReadiness(status -> post(() -> show(rows(info, status))))));
    }

    private List<InfoItem> rows(VehicleInfo info, ReadinessStatus status) {
        List<InfoItem> rows = new ArrayList<>();
        int blue = ColorResources.colorIconBgBlue;
        rows.add(separator(getString(StringIds.tx_obd_VehicleInformation)));
        rows.add(row(getString(StringIds.tx_J1979_VehicleInfo_VIN_Long), info.hasVin() ? info.getVin() : "-", ItemIcon.IcoCar, blue));
        for (String id : info.getCalibrationIds()) {
            rows.add(row(getString(StringIds.tx_J1979_VehicleInfo_CALID_Long), id, ItemIcon.IcoCar, blue));
        }
        for (String cvn : info.getCvns()) {
            rows.add(row(getString(StringIds.tx_J1979_VehicleInfo_CVN_Long), cvn, ItemIcon.IcoCar, blue));
        }
        if (info.hasEcuName()) {
            rows.add(row(getString(StringIds.tx_J1979_VehicleInfo_ECUName_Long), info.getEcuName(), ItemIcon.IcoCar, blue));
        }
        rows.add(separator(getString(StringIds.tx_J1979_Readiness_Continuous_Monitoring_tests)));
        addTests(rows, status.getContinuousTests());
        rows.add(separator(getString(StringIds.tx_J1979_Readiness_non_Continuous_Monitoring_tests)));
        addTests(rows, status.getNonContinuousTests());
        return rows;
    }

    /**
     * Each test gets one row coloured by its state: gray neutral when the vehicle does not support
     * it, green OK when complete, red when supported but not complete; the support check comes
     * first, so an unsupported test is never shown as complete.
     */
    private void addTests(List<InfoItem> rows, List<ReadinessTest> tests) {
        for (ReadinessTest test : tests) {
            if (!test.isSupported()) {
                rows.add(row(getString(test.getTitle()), getString(test.getStatus()), ItemIcon.IcoNeutral, ColorResources.colorIconBgGray));
            } else if (test.isComplete()) {
                rows.add(row(getString(test.getTitle()), getString(test.getStatus()), ItemIcon.IcoOk, ColorResources.colorIconBgGreen));
            } else {
                rows.add(row(getString(test.getTitle()), getString(test.getStatus()), ItemIcon.IcoNotOk, ColorResources.colorIconBgRed));
            }
        }
    }

    public static final class Companion {
        public OverviewFragment create() {
            return new OverviewFragment();
        }
    }
}
