/*
 * Hosts each diagnostic section in Host, the way the main activity hosts it, connects the
 * diagnostic service through StandInLink, and compares the section's list with the vehicle data
 * behind it. open swaps a fragment into the container, waits with awaitRows until the RecyclerView
 * holds rows and no WaitDialog is showing, saves a screenshot and returns the rows as "title=text"
 * lines and "[title]" for a separator. Expected strings go through s, which replaces each {name}
 * with that string resource, and describe, which gives a code's text from AppSettings. await runs
 * the main looper in 20 ms steps for up to 30 seconds, so the service's background work can
 * answer. The licence flag is reset to unpaid both before and after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import de.lorbetor.diagservice.StandInLink;
import de.lorbetor.scanmaster.gui.fragments.preferences.Screens;

/**
 * The diagnostic sections against the ELM327 stand-in (stubs/elm327/vehicle.properties), each hosted as
 * MainActivity hosts it, with the service connected and the engine ECU chosen as MainActivity does it.
 * A screenshot of each under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class DiagnosticScreensTest {
    /** In MainActivity's place: toolbar, container, FragmentCallbacks. */
    public static class Host extends LiveValueScreensTest.Host implements FragmentCallbacks {
        /**
         * Each section number passed to showSection, in call order, so a test can assert what was
         * asked to open.
         */
        final List<Integer> sections = new ArrayList<>();

        @Override
        public void onFragmentAttached(Fragment fragment, boolean isMainFragment) {
            // Attach and detach go to FragmentCallbacksHelper, as they do in the main activity.
            FragmentCallbacksHelper.onFragmentAttached(this, fragment, isMainFragment);
        }

        @Override
        public void onFragmentDetached(Fragment fragment, boolean isMainFragment) {
            FragmentCallbacksHelper.onFragmentDetached(this, fragment, isMainFragment);
        }

        @Override
        public void showSection(int section) {
            sections.add(section);
        }
    }

    private StandInLink link;
    private ActivityController<Host> controller;
    private Host host;

    @Before
    public void start() {
        // Each test starts unpaid, so a test can see trouble codes masked before it raises the
        // licence.
        AppSettings.setFullLicense(false);
        controller = Robolectric.buildActivity(Host.class).setup();
        host = controller.get();
    }

    /** Connects the service as MainActivity does and chooses the engine ECU. */
    private void connect() throws Exception {
        // The link is listening before connect, then connects and chooses the first ECU; the order
        // follows the main activity.
        link = new StandInLink().listen();
        link.connect();
        link.chooseFirstEcu();
        // Sensor items arrive asynchronously after the refresh; waiting for them means the reader
        // knows the ECU before any section asks it.
        AppSettings.INSTANCE.getUiController().refreshSensors();
        await(() -> !AppSettings.INSTANCE.getReader().getSensorItems().isEmpty());
    }

    @After
    public void disconnect() throws Exception {
        controller.destroy();
        AppSettings.setFullLicense(false);
        // link stays null in a test that never connects, such as the home test, so only an opened
        // link is closed.
        if (link != null) link.close();
    }

    @Test
    public void obdStatusListsTheCarsStatus() throws Exception {
        connect();
        // 7E8.mil=1 with 2 stored codes; 01.03=0200; monitors: 6 complete, CAT EVAP incomplete, 3 of 11 not
        // supported; 25 PIDs; 01.1C=06; adapter voltage 12.6; CAN 11 bit 500 kbit/s; 7E8 and 7E9 answer
        assertEquals(s("[{tx_J1979_Status_Trouble_Codes}]\n{tx_J1979_Status_MIL}={tx_J1979_Status_MIL_On}\n{tx_J1979_Status_DTC_Count}=2\n"
                + "[{tx_J1979_Status_Fuel_System}]\nFUELSYS1=closed loop\nFUELSYS2=Not Reported\n"
                + "[{tx_J1979_Status_Readiness}]\n{tx_J1979_Readiness_Complete}=6\n{tx_J1979_Readiness_Not_Complete}=2\n{tx_J1979_Readiness_Not_Supported}=3\n"
                + "[Other Parameter]\n{tx_obd_state_PIDs_Supported}=25\nOBDSUP=EOBD (Europe)\n"
                + "{tx_J1979_VehicleInfo_VIN_Short}=WSM00STAND0000001\n{tx_J1979_VehicleInfo_ECUName_Long}=ECM-EngineControl\n"
                + "Battery Voltage=12.6V\nDiagnostic Protocol=CAN11500\n"
                + "{tx_Available_Ecus}=$7E8 - Engine (ECU)\r\n$7E9 - Automatic transmission\r\n\n"),
                open(ObdStatusFragment.Companion.create(), "obd_status"));
    }

    @Test
    public void troubleCodesShowWhatTheLicenceAllowsAndClearBehindTwoWarnings() throws Exception {
        connect();
        // 7E8.03=P0301,P0420  07=P0171  0A=P0420: unpaid, the second stored code is masked
        assertEquals(s("[{tx_J1979_Status_Trouble_Codes}]\n{tx_J1979_Status_MIL}={tx_J1979_Status_MIL_On}\n{tx_J1979_Status_DTC_Count}=2\n"
                + "[{tx_obd_stored_dtc}]\nP0301=" + describe("P0301") + "\nP04??=Not Available In This Version\n"
                + "[{tx_obd_pending_dtc}]\nP0171=" + describe("P0171") + "\n"
                + "[{tx_obd_permanent_dtc}]\nP0420=" + describe("P0420") + "\n"),
                open(TroubleCodesFragment.Companion.create(), "trouble_codes"));

        // With the full licence a new fragment reads again and the second stored code appears in
        // full.
        AppSettings.setFullLicense(true);
        TroubleCodesFragment fragment = TroubleCodesFragment.Companion.create();
        String rows = open(fragment, "trouble_codes_full");
        assertTrue(rows, rows.contains(s("[{tx_obd_stored_dtc}]\nP0301=" + describe("P0301") + "\nP0420=" + describe("P0420") + "\n")));

        // The delete menu item asks twice; confirm checks each message in order and presses its
        // positive button.
        fragment.onOptionsItemSelected(new RoboMenuItem(ViewIds3.menu_delete));
        confirm(s("{tx_obd_clear_dtc_warning1}"));
        confirm(s("{tx_obd_clear_dtc_warning2}"));
        // mode 04 clears stored and pending codes and the MIL; permanent codes stay
        assertEquals(s("[{tx_J1979_Status_Trouble_Codes}]\n{tx_J1979_Status_MIL}={tx_J1979_Status_MIL_Off}\n{tx_J1979_Status_DTC_Count}=0\n"
                + "[{tx_obd_stored_dtc}]\nNo Trouble Codes=\n[{tx_obd_pending_dtc}]\nNo Trouble Codes=\n"
                + "[{tx_obd_permanent_dtc}]\nP0420=" + describe("P0420") + "\n"), awaitRows(s("{tx_J1979_Status_MIL}={tx_J1979_Status_MIL_Off}")));
    }

    @Test
    public void freezeFrameListsTheFrameWithItsCode() throws Exception {
        connect();
        // 7E8.02.02=P0301  04=62.7  05=91  0C=2140  0D=48  11=22.4
        assertEquals("DTCFRZF=P0301 - " + describe("P0301") + "\nLOAD PCT=62.7 %\nECT=91 °C\nRPM=2140 rpm\nVSS=48 km/h\n"
                + "TP=22.4 %\n", open(FreezeFrameFragment.Companion.create(), "freeze_frame"));
    }

    @Test
    public void overviewListsVehicleInformationAndReadiness() throws Exception {
        connect();
        // 09.02 VIN, 09.04 calibration id, 09.06 CVN, 09.0A ECU name; monitors as in obdStatus
        assertEquals(s("[Vehicle information]\n{tx_J1979_VehicleInfo_VIN_Long}=WSM00STAND0000001\n{tx_J1979_VehicleInfo_CALID_Long}=SMCAL-0042\n"
                + "{tx_J1979_VehicleInfo_CVN_Long}=0BADF00D\n{tx_J1979_VehicleInfo_ECUName_Long}=ECM-EngineControl\n"
                + "[{tx_J1979_Readiness_Continuous_Monitoring_tests}]\n{tx_J1979_Readiness_Misfire}={tx_J1979_Readiness_Complete}\n"
                + "{tx_J1979_Readiness_Fuel_System}={tx_J1979_Readiness_Complete}\n{tx_J1979_Readiness_Comprehensive_Component}={tx_J1979_Readiness_Complete}\n"
                + "[{tx_J1979_Readiness_non_Continuous_Monitoring_tests}]\n{tx_J1979_Readiness_Catalyst}={tx_J1979_Readiness_Not_Complete}\n"
                + "{tx_J1979_Readiness_Heated_Catalyst}={tx_J1979_Readiness_Not_Supported}\n{tx_J1979_Readiness_Evaporative_System}={tx_J1979_Readiness_Not_Complete}\n"
                + "{tx_J1979_Readiness_Secondary_Air_System}={tx_J1979_Readiness_Not_Supported}\n{tx_J1979_Readiness_Gasoline_Particulate_Filter}={tx_J1979_Readiness_Not_Supported}\n"
                + "{tx_J1979_Readiness_Oxygen_Sensor}={tx_J1979_Readiness_Complete}\n{tx_J1979_Readiness_Oxygen_Sensor_Heater}={tx_J1979_Readiness_Complete}\n"
                + "{tx_J1979_Readiness_EGR_System}={tx_J1979_Readiness_Complete}\n"), open(OverviewFragment.Companion.create(), "overview"));
    }

    @Test
    public void sensorListsTheOxygenSensorTests() throws Exception {
        connect();
        // 7E8.01.13=03: bank 1 sensors 1 and 2; 05.<TID>.<sensor> = value [minimum maximum]
        assertEquals(s("[{tx_J1979_O2_LOC_11}]\n{tx_J1979_M05_TID01}=$01\n0.450 V  (0.000 … 1.275)\n{tx_J1979_M05_TID02}=$02\n0.450 V  (0.000 … 1.275)\n"
                + "{tx_J1979_M05_TID05}=$05\n0.072 s  (0.000 … 0.100)\n{tx_J1979_M05_TID06}=$06\n0.080 s  (0.000 … 0.100)\n"
                + "{tx_J1979_M05_TID07}=$07\n0.045 V  (0.000 … 0.400)\n{tx_J1979_M05_TID08}=$08\n0.870 V  (0.600 … 1.275)\n"
                + "[{tx_J1979_O2_LOC_12}]\n{tx_J1979_M05_TID07}=$07\n0.090 V  (0.000 … 0.400)\n{tx_J1979_M05_TID08}=$08\n0.780 V  (0.600 … 1.275)\n"),
                open(SensorFragment.Companion.create(), "sensor"));
    }

    @Test
    public void monitorListsTheOnBoardTests() throws Exception {
        connect();
        // 06.<MID>.<TID> = unit and scaling id, value, minimum, maximum
        assertEquals(s("[{tx_J1979_M06_MID_01}]\n{tx_J1979_M06_TID_01}=MID $01 TID $01\n0.450 V  (0.400 … 0.500)\n"
                + "{tx_J1979_M06_TID_05}=MID $01 TID $05\n0.072 s  (0.000 … 0.100)\n"
                + "[{tx_J1979_M06_MID_21}]\n{tx_J1979_M06_TID_80}=MID $21 TID $80\n82   (0 … 200)\n"
                + "[{tx_J1979_M06_MID_31}]\n{tx_J1979_M06_TID_80}=MID $31 TID $80\n120   (50 … 300)\n"), open(MonitorFragment.Companion.create(), "monitor"));
    }

    @Test
    public void liveDataListsEveryValueAsItIsRead() throws Exception {
        connect();
        open(LiveDataFragment.Companion.create(), "live_data_start");
        // 7E8.01.0C=812  05=88  0D=0
        String rows = awaitRows("RPM=812 rpm");
        assertTrue(rows, rows.contains("ECT=88 °C\n") && rows.contains("VSS=0 km/h\n"));
        Screens.save(host.getWindow().getDecorView(), "live_data");
    }

    @Test
    public void homeOpensASectionThroughShowSection() throws Exception {
        // commitNow runs the transaction synchronously, so the fragment's view is the list right
        // after it.
        host.getSupportFragmentManager().beginTransaction().replace(ViewIds4.container, HomeFragment.Companion.create()).commitNow();
        ListView list = (ListView) host.getSupportFragmentManager().findFragmentById(ViewIds4.container).getView();
        idle();
        Screens.save(host.getWindow().getDecorView(), "home");
        // Nine entries; the click on position 2 must reach Host.showSection as 2 and nothing else.
        assertEquals(9, list.getCount());
        list.performItemClick(list.getChildAt(2), 2, 2);
        assertEquals(List.of(2), host.sections);
    }

    /** Shows the section, waits for its list and returns it as "title=text" lines, "[title]" for a group. */
    private String open(Fragment fragment, String screenshot) throws Exception {
        // commitNow makes the new section the one in the container before awaitRows starts polling
        // its list.
        host.getSupportFragmentManager().beginTransaction().replace(ViewIds4.container, fragment).commitNow();
        // Every string contains the empty string, so this wait ends as soon as rows exist and no
        // WaitDialog is showing.
        String rows = awaitRows("");
        Screens.save(host.getWindow().getDecorView(), screenshot);
        return rows;
    }

    /** Runs the main looper until the list is shown with this text and no read is under way. */
    private String awaitRows(String text) throws Exception {
        // A one-element array, because a lambda can only capture effectively final locals but may
        // still write into an array slot.
        String[] rows = {""};
        await(() -> {
            RecyclerView list = host.findViewById(ViewIds4.listView);
            rows[0] = list == null ? "" : text((InfoItemAdapter) list.getAdapter());
            // Done only when rows exist, contain the text and no WaitDialog is showing; a showing
            // wait dialog means a read is still under way and the rows may change.
            return !rows[0].isEmpty() && rows[0].contains(text) && !(ShadowDialog.getLatestDialog() instanceof WaitDialog && ShadowDialog.getLatestDialog().isShowing());
        });
        return rows[0];
    }

    private static String text(InfoItemAdapter adapter) {
        // A separator becomes "[title]", any other item "title=description"; each line ends with a
        // newline, including the last.
        StringBuilder text = new StringBuilder();
        for (InfoItem item : adapter.getItems()) {
            text.append(item.getType() == ItemType.SEPARATOR ? "[" + item.getTitle() + "]" : item.getTitle() + "=" + item.getDescription())
                    .append('\n');
        }
        return text.toString();
    }

    private void confirm(String message) {
        // Takes the most recent framework AlertDialog, which is the warning the previous action
        // opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The text with each {name} replaced by that string resource, as the screens show it. */
    private String s(String text) {
        // Matches {name} where name is word characters only; the braces themselves are dropped.
        Matcher name = Pattern.compile("\\{(\\w+)}").matcher(text);
        StringBuilder out = new StringBuilder();
        while (name.find()) {
            // getIdentifier returns 0 for an unknown name, and getString(0) then throws, so a
            // mistyped name fails the test.
            int id = host.getResources().getIdentifier(name.group(1), "string", host.getPackageName());
            // quoteReplacement keeps any $ or backslash in the resource text from being read as a
            // group reference.
            name.appendReplacement(out, Matcher.quoteReplacement(host.getString(id)));
        }
        return name.appendTail(out).toString();
    }

    private static String describe(String code) {
        return AppSettings.INSTANCE.getDtcDescription(code);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // A 30-second deadline; the loop idles the main looper, checks, then sleeps 20 ms so
        // background threads can progress, and throws AssertionError when time runs out.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
