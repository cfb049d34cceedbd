package de.lorbetor.diagservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppSettings;
import unnamed.DtcCode;
import unnamed.EmissionsSummary;
import unnamed.J1979Reader;
import unnamed.MonitorValue;
import unnamed.O2SensorInfo;
import unnamed.PidGroup;
import unnamed.PidTestResult;
import unnamed.ReadinessStatus;
import unnamed.ReadinessTest;
import unnamed.ResourceIds;
import unnamed.SeriesItem;
import unnamed.SeriesList;
import unnamed.SpeedValue;
import unnamed.TroubleCodesResult;
import unnamed.UnitSystem;

/**
 * The diagnostic readings against the ELM327 stand-in (stubs/elm327/vehicle.properties), reached
 * as MainActivity reaches them: WgsObdService bound through ObdServiceConnection, its reader and
 * session put into AppSettings, connected over Wi-Fi, the engine ECU chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticReadingsTest {
    private StandInLink link;
    private J1979Reader reader;

    @Before
    public void connect() throws Exception {
        link = new StandInLink().listen();
        // connect returns the adapter's version text, so a link that does not come up fails here,
        // before any reading.
        assertEquals("ELM327 v1.5", link.connect());
        // two ECUs answer, the user picks the engine
        assertEquals(0x7E8, link.chooseFirstEcu()[0]);
        // sensorItems later waits for the reader's items instead of assuming that this call has
        // already filled them.
        AppSettings.INSTANCE.getUiController().refreshSensors();
        reader = AppSettings.INSTANCE.getReader();
    }

    @After
    public void disconnect() throws Exception {
        link.close();
    }

    @Test
    public void boundServiceReaderReadsEngineSpeed() throws Exception {
        SeriesItem rpm = sensorItems().findByKey("SAE.RPM");
        // The item is refreshed before its value is read, so the text comes from a request made in
        // this test.
        rpm.refresh();
        assertEquals("812", rpm.getValue().getText()); // 7E8.01.0C=812
        assertEquals("rpm", rpm.getRange().getUnit());
    }

    @Test
    public void troubleCodesReadAndCleared() throws Exception {
        // 7E8.03=P0301,P0420  7E8.07=P0171  7E8.0A=P0420  7E8.mil=1
        TroubleCodesResult codes = troubleCodes();
        assertTrue(codes.isMilOn());
        // The count matches the two stored codes; the pending and permanent lists are checked
        // separately.
        assertEquals(2, codes.getDtcCount());
        assertEquals("[P0301, P0420]", text(codes.getStoredCodes()));
        assertEquals("[P0171]", text(codes.getPendingCodes()));
        assertEquals("[P0420]", text(codes.getPermanentCodes()));

        // mode 04; permanent codes stay until the monitor passes again
        assertTrue(AppSettings.INSTANCE.getVehicle().clearTroubleCodes());
        // A new read after mode 04 shows the state after clearing rather than the result of the
        // first read.
        codes = troubleCodes();
        assertFalse(codes.isMilOn());
        assertEquals(0, codes.getDtcCount());
        assertEquals("[]", text(codes.getStoredCodes()));
        assertEquals("[]", text(codes.getPendingCodes()));
        assertEquals("[P0420]", text(codes.getPermanentCodes()));
    }

    @Test
    public void obdStatusWithReadinessAndVehicleInformation() throws Exception {
        CompletableFuture<EmissionsSummary> result = new CompletableFuture<>();
        AppSettings.INSTANCE.getObdSource().readObdStatus(result::complete);
        // Waits up to 30 s for the callback.
        EmissionsSummary status = result.get(30, TimeUnit.SECONDS);
        assertTrue(status.isMilOn());
        assertEquals(2, status.getDtcCount());
        // 7E8.monitors=MIS FUEL CCM CAT EVAP O2S O2SH EGR, incomplete CAT EVAP; 11 monitors in all
        assertEquals(6, status.getCompleteCount());
        // Of the eight monitors listed for 7E8, CAT and EVAP are incomplete, which leaves 8 − 2 =
        // 6 complete. 11 − 8 = 3 are not supported.
        assertEquals(2, status.getIncompleteCount());
        assertEquals(3, status.getNotSupportedCount());
        // the 25 mode 01 PIDs of 7E8 (01 and those in the file), bitmap PIDs 20 and 40 left out
        assertEquals(25, status.getSupportedPidCount());
        // VIN in 3 frames, ECU name in 4
        assertEquals("WSM00STAND0000001", status.getVehicleInfo().getVin());
        assertEquals("[SMCAL-0042]", status.getVehicleInfo().getCalibrationIds().toString());
        assertEquals("[0BADF00D]", status.getVehicleInfo().getCvns().toString());
        assertEquals("ECM-EngineControl", status.getVehicleInfo().getEcuName());

        CompletableFuture<ReadinessStatus> readiness = new CompletableFuture<>();
        reader.readReadiness(readiness::complete);
        List<Integer> states = new ArrayList<>();
        // Continuous statuses come first, then non-continuous ones, giving the eleven monitors in
        // the order named above the assertion. The second get() returns the already completed
        // result without waiting.
        for (ReadinessTest test : readiness.get(30, TimeUnit.SECONDS).getContinuousTests()) states.add(test.getStatus());
        for (ReadinessTest test : readiness.get().getNonContinuousTests()) states.add(test.getStatus());
        // Each status is a string resource id, so the expected list compares ids, not text.
        int ok = ResourceIds.tx_J1979_Readiness_Complete, open = ResourceIds.tx_J1979_Readiness_Not_Complete;
        int none = ResourceIds.tx_J1979_Readiness_Not_Supported;
        // MIS FUEL CCM | CAT HCAT EVAP AIR GPF/AC O2S O2SH EGR
        assertEquals(List.of(ok, ok, ok, open, none, open, none, none, ok, ok, ok), states);
    }

    @Test
    public void liveValuesInEachUnitSystem() throws Exception {
        SeriesList items = sensorItems();
        // 2 fuel systems, load, ECT, 2 trims, MAP, RPM, VSS, timing, IAT, MAF, TP, O2 locations, 2 x (O2 voltage, trim),
        // OBD standard, run time, MIL distance, EGR
        assertEquals(22, items.size());
        String[] keys = {"SAE.ECT", "SAE.MAP", "SAE.VSS", "SAE.MAF", "SAE.MIL_DIST", "SAE.FUELSYS1", "SAE.OBDSUP", "SAE.EGR_PTC"};
        // 7E8.01.05=88  0B=33  0D=0  10=3.47  21=152  03=0200  1C=06  2C=12.5
        String metric = "88 °C|33 kPa|0 km/h|3.47 g/s|152 km|closed loop |EOBD (Europe) |12.5 %";
        // The METRIC values converted: 88 °C × 9/5 + 32 = 190.4 → 190 °F; 33 kPa × 0.2953 ≈ 9.7
        // inHg; 152 km / 1.609 ≈ 94 mi; 3.47 g/s × 60 / 453.6 ≈ 0.46 lb/min. The load value in %
        // and the text values do not change. Every system other than METRIC must show this same
        // string.
        String english = "190 °F|9.7 inHg|0.0 mph|0.46 lb/min|94 mi|closed loop |EOBD (Europe) |12.5 %";
        for (UnitSystem units : UnitSystem.values()) {
            // Items are refreshed after setUnits, so each value and unit is read under the system
            // just set.
            AppSettings.INSTANCE.setUnits(units);
            StringBuilder shown = new StringBuilder();
            for (String key : keys) {
                SeriesItem item = items.findByKey(key);
                item.refresh();
                // Text items such as the fuel system and OBD standard have an empty unit, which
                // leaves a space before the separator, as in "closed loop |".
                shown.append(shown.length() > 0 ? "|" : "").append(item.getValue().getDisplayText()).append(' ')
                        .append(item.getRange().getUnit());
            }
            // Using the system's name as the message shows which unit system failed.
            assertEquals(units.name(), units == UnitSystem.METRIC ? metric : english, shown.toString());
        }
        SeriesItem ect = items.findByKey("SAE.ECT");
        // Checked under whichever system the loop set last. That does not matter here, since −40 ×
        // 9 / 5 + 32 = −40 and the minimum reads the same in °C and °F.
        assertEquals(-40 * 9 / 5 + 32, ect.getRange().getMin(), 0);
        // Also read after the loop, under the last unit system set; the O2 voltage keeps the unit
        // V.
        assertEquals("0.455 V", value(items, "SAE.O2S11") + " " + items.findByKey("SAE.O2S11").getRange().getUnit());
        assertEquals("1.6", value(items, "SAE.SHRTFT11")); // 7E8.01.14=0.455 1.6
    }

    @Test
    public void freezeFrameWithItsTroubleCode() throws Exception {
        CompletableFuture<SeriesList> result = new CompletableFuture<>();
        AppSettings.INSTANCE.getJ1979Reader().readSensorData(result::complete);
        SeriesList frame = result.get(30, TimeUnit.SECONDS);
        // 7E8.02.02=P0301  02.04=62.7  02.05=91  02.0C=2140  02.0D=48  02.11=22.4
        StringBuilder shown = new StringBuilder();
        // getMode gives each item's hex PID as written in the expected string. The first item is
        // PID 02, the stored code that caused the frame.
        for (SeriesItem item : frame) shown.append(item.getMode()).append('=').append(item.getValue().getText()).append(' ');
        assertEquals("02=P0301 04=62.7 05=91 0C=2140 0D=48 11=22.4 ", shown.toString());
    }

    @Test
    public void oxygenSensorAndOnBoardMonitorTests() throws Exception {
        CompletableFuture<unnamed.MonitorSummary> result = new CompletableFuture<>();
        reader.readMonitorStatus(result::complete);
        // 7E8.01.13=03: bank 1 sensors 1 and 2; mode 05 tests with value [minimum maximum]
        StringBuilder shown = new StringBuilder();
        for (O2SensorInfo sensor : result.get(60, TimeUnit.SECONDS).getTests()) {
            // Sensors that are not present are skipped. 01.13=03 sets the two lowest bits, and the
            // present sensors appear with indices 1 and 2.
            if (!sensor.isPresent()) continue;
            for (MonitorValue test : sensor.getMonitorValues()) {
                // Value, minimum and maximum are appended with no separator, so
                // "1.01=0.4500.0001.275+" means value 0.450, minimum 0.000 and maximum 1.275; +
                // marks a passed test.
                shown.append(sensor.getBitIndex()).append('.').append(test.getTestId()).append('=').append(test.getValue())
                        .append(test.getMin()).append(test.getMax()).append(test.isPassed() ? "+ " : "- ");
            }
        }
        assertEquals("1.01=0.4500.0001.275+ 1.02=0.4500.0001.275+ 1.05=0.0720.0000.100+ 1.06=0.0800.0000.100+ "
                + "1.07=0.0450.0000.400+ 1.08=0.8700.6001.275+ 2.07=0.0900.0000.400+ 2.08=0.7800.6001.275+ ",
                shown.toString());

        // mode 06: 7E8.06.<MID>.<TID> = unit and scaling id, value, minimum, maximum
        shown.setLength(0);
        // Mode 06 is read by a direct call that returns its result, not through a callback like
        // the other reads.
        for (PidGroup group : reader.readMode6Results().getGroups()) {
            for (PidTestResult test : group.getItems()) {
                // MID and test id are written in unpadded lowercase hex, so MID 0x21 with test
                // 0x80 appears as "21.80".
                shown.append(Integer.toHexString(group.getPid())).append('.').append(Integer.toHexString(test.getTestId()))
                        .append('=').append(test.getValue()).append(test.getUnit()).append('[').append(test.getMin())
                        .append(',').append(test.getMax()).append(']').append(test.isPassed() ? "+ " : "- ");
            }
        }
        assertEquals("1.1=0.450V[0.400,0.500]+ 1.5=0.072s[0.000,0.100]+ 21.80=82[0,200]+ 31.80=120[50,300]+ ",
                shown.toString());
    }

    /** The live data items, once the reader has built them for the chosen ECU. */
    private SeriesList sensorItems() throws InterruptedException {
        // Polls every 50 ms for at most 30 s. If the list is still empty by then, it is returned
        // anyway and the test's lookups fail on it instead of waiting forever.
        long end = System.currentTimeMillis() + 30000;
        while (reader.getSensorItems().isEmpty() && System.currentTimeMillis() < end) Thread.sleep(50);
        return reader.getSensorItems();
    }

    private static String value(SeriesList items, String key) {
        SpeedValue value = items.findByKey(key).getValue();
        return value.getText();
    }

    private TroubleCodesResult troubleCodes() throws Exception {
        CompletableFuture<TroubleCodesResult> result = new CompletableFuture<>();
        // Reads through the vehicle object in AppSettings, the same path used for clearing, and
        // waits up to 30 s.
        AppSettings.INSTANCE.getVehicle().readTroubleCodes(result::complete);
        return result.get(30, TimeUnit.SECONDS);
    }

    private static String text(List<DtcCode> codes) {
        List<String> list = new ArrayList<>();
        // Maps the codes to their strings, so the list prints as "[P0301, P0420]", or "[]" when
        // there are none.
        for (DtcCode code : codes) list.add(code.getCode());
        return list.toString();
    }
}
