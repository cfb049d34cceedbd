package de.lorbetor.scanmaster.gui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.android.billingclient.api.BillingClient;

import de.lorbetor.diagservice.StandInLink;
import de.lorbetor.libwgsoftdiag.gui.CheckAdapterActivity;
import de.lorbetor.scanmaster.R;
import de.lorbetor.scanmaster.gui.fragments.preferences.Screens;
import de.lorbetor.scanmaster.gui.fragments.preferences.SettingsRootFragment;
import de.lorbetor.scanmaster.gui.selectadapterwizard.SelectAdapterWizardActivity;
import unnamed.AppPreferences;
import unnamed.AppSettings;
import unnamed.DefaultFragment;
import unnamed.FreezeFrameFragment;
import unnamed.HomeFragment;
import unnamed.LanguageManager;
import unnamed.LiveDataFragment;
import unnamed.MonitorFragment;
import unnamed.ObdDatastreamFragment;
import unnamed.ObdState;
import unnamed.ObdStatusFragment;
import unnamed.OverviewFragment;
import unnamed.ParameterListFragment;
import unnamed.SensorFragment;
import unnamed.TroubleCodesFragment;
import unnamed.WaitDialog;

/** The launcher against the ELM327 stand-in: start screen, connecting through the UI, the drawer, the wizard. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * LED drawable resources seen in order, with consecutive repeats collapsed; an LED that goes
     * 1, 1, 2 is stored as [led_1, led_2].
     */
    private final List<Integer> leds = new ArrayList<>();
    private StandInLink link;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void launch() throws Exception {
        link = new StandInLink();
        StandInLink.offerService();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms that the manifest's launcher entry is MainActivity, so the tests start the app
        // the way a device would.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        main = controller.get();
        // Gives the start-up work 200 ms of real time, which also records the first LED state.
        idle(200);
    }

    @After
    public void close() throws Exception {
        // onStop disconnects the adapter
        controller.pause().stop().destroy();
        // Waits until the disconnect triggered by stop has brought the state back to 0, and only
        // then closes the server.
        await(0);
        link.standIn.close();
        // FileProvider keeps the log's folder of the first app that sent it; under Robolectric each test has its own
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static map, so it is reached by reflection and emptied in place.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Runs the main looper for ms of real time (the adapter answers from other threads), noting the LED. */
    private void idle(long ms) throws InterruptedException {
        // The loop sleeps 10 ms after each pass; with ms equal to 0 it makes no pass at all, which
        // is why await adds idle(100) on top.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            ImageView led = main.findViewById(R.id.btnConnectionStatus);
            // getCreatedFromResId gives the resource the drawable was loaded from; a missing view
            // or an unknown drawable gives 0, which is never recorded.
            int res = led == null ? 0 : shadowOf(led.getDrawable()).getCreatedFromResId();
            // A resource is appended only when it differs from the last one recorded.
            if (res != 0 && (leds.isEmpty() || leds.get(leds.size() - 1) != res)) leds.add(res);
        }
    }

    private void await(int state) throws InterruptedException {
        // Polls in 20 ms slices for up to 30 s; on timeout the assertion below fails and reports
        // the state that was actually reached.
        for (long end = System.currentTimeMillis() + 30000; ObdState.state != state && System.currentTimeMillis() < end; ) idle(20);
        assertEquals(state, ObdState.state);
        // Extra time lets dialogs that were posted after the state change appear before latest()
        // is read.
        idle(100);
    }

    private static Dialog latest() {
        // Returns whichever dialog was created most recently, even one that has already been
        // dismissed, so callers rely on the order in which dialogs appear.
        return ShadowDialog.getLatestDialog();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static void choose(Dialog list, int item) {
        ListView view = ((AlertDialog) list).getListView();
        // Assumes the dialog is an AlertDialog built on a list, and clicks row `item` with the
        // same position and id.
        view.performItemClick(view.getAdapter().getView(item, null, view), item, item);
    }

    /** A section while not connected: the "not connected" dialog. */
    private AlertDialog askToConnect() throws InterruptedException {
        // Asking for any section while disconnected brings up the connect prompt; section 0 is
        // used here.
        main.showSection(0);
        idle(50);
        AlertDialog ask = (AlertDialog) latest();
        assertEquals(main.getString(R.string.tx_connect_to_vehicle), message(ask));
        return ask;
    }

    private void yes(AlertDialog ask) throws InterruptedException {
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(50);
    }

    /** Connects through the dialog and picks the engine from the ECU choice. */
    private void connect() throws InterruptedException {
        yes(askToConnect());
        // State 3 is where the ECU choice dialog is shown; row 0 is the engine entry.
        await(3);
        choose(latest(), 0);
        idle(50);
    }

    /** Back, and a frame drawn after the drawer's slide lets it settle, as on a device. */
    private void back() throws Exception {
        // The dispatcher gives the same handling as the system Back key, including closing the
        // drawer first when it is open.
        main.getOnBackPressedDispatcher().onBackPressed();
        Screens.settle(main);
    }

    private void drawer(int item) throws InterruptedException {
        ListView list = main.findViewById(R.id.navdraverlistview);
        // Same row click as the drawer makes, with position and id equal.
        list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
        idle(50);
    }

    @Test
    public void startScreenShowsTitleDrawerAndBottomBar() throws Exception {
        // Without a licence the title is the lite app name.
        assertEquals(main.getString(R.string.tx_sm_App_name_lite), main.getSupportActionBar().getTitle().toString());
        // the drawer opens by itself until the user has learned it
        assertTrue(((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        assertEquals(7, ((ListView) main.findViewById(R.id.navdraverlistview)).getCount());
        // No battery reading is shown before connecting, and the LED has only shown its first
        // state.
        assertEquals("", text(R.id.textBatteryValue));
        assertEquals(List.of(R.drawable.status_led_1), leds);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DefaultFragment);
        Screens.save(main.getWindow().getDecorView(), "main_start");
    }

    @Test
    public void chosenGermanShowsTheStartScreensSectionsAndTheDrawerInGerman() throws Exception {
        try {
            // as Settings > Language applies it
            LanguageManager.INSTANCE.setLanguage(main, "de");
            ActivityController<MainActivity> german = Robolectric.buildActivity(MainActivity.class).setup();
            idle(300);
            // The start screen's fragment view is a ListView whose items are maps with "title" and
            // "text" keys.
            ListView sections = (ListView) german.get().getSupportFragmentManager().findFragmentById(R.id.container).getView();
            assertEquals("OBD-Status", ((Map<?, ?>) sections.getAdapter().getItem(0)).get("title"));
            assertEquals("Fehlercodes lesen, beschreiben und löschen", ((Map<?, ?>) sections.getAdapter().getItem(2)).get("text"));
            ListView drawer = german.get().findViewById(R.id.navdraverlistview);
            // Drawer row 2 is Settings, the same row that drawer(2) in drawerItems uses to open
            // the settings fragment.
            View settings = drawer.getAdapter().getView(2, null, drawer);
            assertEquals("Einstellungen", ((TextView) settings.findViewById(R.id.title)).getText().toString());
            assertEquals("Lizenz kaufen", ((TextView) german.get().findViewById(R.id.buttonPurchase)).getText().toString());
            Screens.save(german.get().getWindow().getDecorView(), "main_start_de");
            german.pause().stop().destroy();
        } finally {
            LanguageManager.INSTANCE.setLanguage(main, "en");
        }
    }

    @Test
    public void ownedLicenceShowsProTitleAndPurchasedButton() throws Exception {
        // Marks the full-version product as owned; the finally block clears the owned list and the
        // licence flag so that later tests start unlicensed.
        BillingClient.setOwned("inapp", "scanmaster_full");
        try {
            ActivityController<MainActivity> paid = Robolectric.buildActivity(MainActivity.class).setup();
            idle(300);
            assertEquals(main.getString(R.string.tx_sm_App_name_pro), paid.get().getSupportActionBar().getTitle().toString());
            assertEquals(main.getString(R.string.tx_purchase_Already_purchased),
                    ((TextView) paid.get().findViewById(R.id.buttonPurchase)).getText().toString());
            paid.pause().stop().destroy();
        } finally {
            BillingClient.setOwned("inapp");
            AppSettings.setFullLicense(false);
        }
    }

    @Test
    public void wifiConnectThenReconnectAndDisconnectWhenConnected() throws Exception {
        // three quick taps on sections give three dialogs; the last one connects
        AlertDialog reconnect = askToConnect();
        AlertDialog disconnect = askToConnect();
        yes(askToConnect());
        // While connecting, a progress dialog is the latest dialog.
        assertTrue(latest() instanceof ProgressDialog);
        await(3);
        Dialog ecus = latest();
        // The ECU list offers exactly these two entries in this order; row 1, the transmission, is
        // chosen.
        assertEquals(List.of("$7E8 - Engine (ECU)", "$7E9 - Automatic transmission"),
                List.of(((AlertDialog) ecus).getListView().getAdapter().getItem(0), ((AlertDialog) ecus).getListView().getAdapter().getItem(1)));
        choose(ecus, 1);
        // 2.5 s of real time lets the LED pass through all four states and the battery value
        // arrive.
        idle(2500);
        assertEquals(List.of(R.drawable.status_led_1, R.drawable.status_led_2, R.drawable.status_led_3, R.drawable.status_led_4), leds);
        assertEquals("12.6V", text(R.id.textBatteryValue));
        // Back first closes the drawer, which is still open from the first start.
        back();
        assertFalse(((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        Screens.save(main.getWindow().getDecorView(), "main_connected");

        // already connected: the dialog's Yes offers Reconnect and Disconnect
        yes(reconnect);
        // Row 0 of the connected-state choice is Reconnect, which shows the progress dialog again
        // and then the ECU list.
        choose(latest(), 0);
        assertTrue(latest() instanceof ProgressDialog);
        await(3);
        choose(latest(), 0);
        yes(disconnect);
        // Row 1 is Disconnect; once state 0 is reached, the LED is back at its first drawable.
        choose(latest(), 1);
        await(0);
        assertEquals(R.drawable.status_led_1, (int) leds.get(leds.size() - 1));
    }

    @Test
    public void bluetoothConnectAsksToTurnBluetoothOn() throws Exception {
        // The adapter is paired but switched off, so connecting must first ask to turn Bluetooth
        // on.
        BluetoothAdapter adapter = link.pairBluetooth(false);
        yes(askToConnect());
        // The request goes out through startActivityForResult with ACTION_REQUEST_ENABLE.
        Intent enable = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
        // The adapter is switched on before RESULT_OK is returned, so the activity finds Bluetooth
        // on when it continues to connect.
        shadowOf(adapter).setEnabled(true);
        shadowOf(main).receiveResult(enable, Activity.RESULT_OK, null);
        await(3);
        assertEquals(R.drawable.status_led_4, (int) leds.get(leds.size() - 1));
    }

    @Test
    public void errorDialogsAndTheAdapterWizard() throws Exception {
        int closed;
        // Port 0 lets the OS pick a free port, and the socket closes at the end of the try block,
        // so nothing listens on `closed` afterwards.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // Points the Wi-Fi port setting at that closed port, so the connection attempt fails.
        AppPreferences.instance.getPreferences().edit().putString("opt_wifi_obd_adapter_port", String.valueOf(closed)).commit();
        yes(askToConnect());
        // State 11 follows the failed Wi-Fi attempt, and its dialog names the address that was
        // tried.
        await(11);
        AlertDialog error = (AlertDialog) latest();
        assertEquals("No Wi-Fi adapter found at 127.0.0.1", message(error));
        error.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(50);
        // The negative button opens HelpActivity; the started intent is found on the application's
        // shadow.
        assertEquals(HelpActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // the other errors the handler shows, as the session reports them
        String[][] reports = {{"5", "00:11:22:AA:BB:CC", "Bluetooth adapter 00:11:22:AA:BB:CC not found"},
                {"9", null, "No connection to vehicle: No answer from ecu"}, {"12", "Timeout", "No connection to vehicle: Timeout"}};
        for (String[] report : reports) {
            // Messages go straight to an ObdState handler, so these error paths run without any
            // failing connection.
            new ObdState(app).obtainMessage(Integer.parseInt(report[0]), report[1]).sendToTarget();
            idle(50);
            assertEquals(report[2], message(latest()));
        }
        // Codes 4 and 8 carry no object; only the dialog's title, the generic error string, is
        // checked.
        for (int status : new int[] {4, 8}) {
            new ObdState(app).obtainMessage(status).sendToTarget();
            idle(50);
            assertEquals(main.getString(R.string.tx_error), ((TextView) latest().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        }

        // Bluetooth without an adapter chosen (status 6): the wizard, its result saved as the settings
        AppPreferences.instance.getPreferences().edit().putString("opt_comm_type", "COMM_BT").commit();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        yes(askToConnect());
        idle(200);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SelectAdapterWizardActivity.class.getName(), started.intent.getComponent().getClassName());
        // The wizard is built from the very intent that main started, so its result goes back
        // through the same request.
        SelectAdapterWizardActivity wizard = Robolectric.buildActivity(SelectAdapterWizardActivity.class, started.intent).setup().get();
        // Next, then the Wi-Fi choice, then Next again, which reaches the page with the IP and
        // port fields.
        for (int button : new int[] {R.id.next, R.id.radioButtonWIFI, R.id.next}) {
            wizard.findViewById(button).performClick();
            idle(20);
        }
        ((EditText) wizard.findViewById(R.id.editTextIP)).setText("127.0.0.1");
        ((EditText) wizard.findViewById(R.id.editTextPort)).setText(String.valueOf(link.standIn.getPort()));
        wizard.findViewById(R.id.next).performClick();
        // These two further Next clicks end the wizard with its result set.
        wizard.findViewById(R.id.next).performClick();
        // Passing the wizard's result back to main is what saves the comm type and port read
        // below.
        shadowOf(main).receiveResult(started.intent, shadowOf(wizard).getResultCode(), shadowOf(wizard).getResultIntent());
        assertEquals("COMM_WIFI", AppPreferences.instance.getCommType());
        assertEquals(String.valueOf(link.standIn.getPort()), AppPreferences.instance.getWifiObdAdapterPort());
        // A full connect checks that the saved settings actually reach the server.
        connect();
    }

    @Test
    public void drawerItems() throws Exception {
        // voltage calibration waits for a connection
        drawer(1);
        // While disconnected, voltage calibration shows the connect prompt instead of the screen.
        assertEquals(main.getString(R.string.tx_connect_to_vehicle), message(latest()));
        connect();
        drawer(0);
        // Once connected, drawer row 0 shows the ECU list again; it is dismissed so the next
        // latest() is not this dialog.
        assertEquals("$7E8 - Engine (ECU)", ((AlertDialog) latest()).getListView().getAdapter().getItem(0));
        latest().dismiss();

        // 1: the calibrated voltage goes to the adapter (ATCV), which reads it from then on
        drawer(1);
        ShadowActivity.IntentForResult voltage = shadowOf(main).getNextStartedActivityForResult();
        // The voltage screen is started with request code 100 and receives the voltage currently
        // read.
        assertEquals(100, voltage.requestCode);
        assertEquals("12.6V", voltage.intent.getStringExtra("voltage"));
        shadowOf(main).receiveResult(voltage.intent, Activity.RESULT_OK, new Intent().putExtra("newvoltage", "1250"));
        // The returned digits "1250" come back from the adapter as "12.5V".
        assertEquals("12.5V", AppSettings.INSTANCE.getDiagnostics().getVoltage());

        drawer(2);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SettingsRootFragment);
        drawer(3);
        Intent log = shadowOf(main).getNextStartedActivity();
        // The log is shared through a chooser whose wrapped intent is ACTION_SEND.
        assertEquals(Intent.ACTION_SEND, ((Intent) log.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        drawer(4);
        Intent check = shadowOf(main).getNextStartedActivity();
        assertEquals(CheckAdapterActivity.class.getName(), check.getComponent().getClassName());
        // The adapter check receives the chip id the adapter reported and the address it was
        // reached at.
        assertEquals("ELM327 v1.5", check.getStringExtra("adapter_chip_id"));
        assertEquals("127.0.0.1:" + link.standIn.getPort(), check.getStringExtra("adapter_address"));
        drawer(5);
        Intent help = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        // Row 5 opens the help-and-feedback link in a viewer.
        assertEquals(main.getString(R.string.tx_navdrawer_link_sm_Help_and_Feedback), help.getDataString());
        drawer(6);
        // Row 6 shows the home fragment, which eachSectionFromHomeAndBack uses as its list of
        // sections.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        main.findViewById(R.id.buttonPurchase).performClick();
        ShadowActivity.IntentForResult purchase = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PurchaseActivity.class.getName(), purchase.intent.getComponent().getClassName());
        // The purchase screen uses request code 101, and main stays open underneath it.
        assertEquals(101, purchase.requestCode);
        assertFalse(main.isFinishing());
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps a row of the home screen's list, and lets the section load what it shows. */
    private void tap(int section) throws InterruptedException {
        // The home fragment's root view is the ListView of sections.
        ListView list = (ListView) shown().getView();
        list.performItemClick(list.getAdapter().getView(section, null, list), section, section);
        idle(300);
        // Waits up to 20 s while a WaitDialog is still showing, that is, while the section is
        // loading its data.
        for (long end = System.currentTimeMillis() + 20000; latest() instanceof WaitDialog && latest().isShowing()
                && System.currentTimeMillis() < end; ) idle(50);
    }

    @Test
    public void eachSectionFromHomeAndBack() throws Exception {
        connect();
        back();
        drawer(6);
        // Fragment classes in the order of the home list's rows 0 to 8.
        Class<?>[] sections = {ObdStatusFragment.class, OverviewFragment.class, TroubleCodesFragment.class, SensorFragment.class,
                FreezeFrameFragment.class, ParameterListFragment.class, ObdDatastreamFragment.class, LiveDataFragment.class, MonitorFragment.class};
        for (int i = 0; i < sections.length; i++) {
            tap(i);
            assertEquals(sections[i], shown().getClass());
            if (i == 0) Screens.save(main.getWindow().getDecorView(), "main_section");
            // Back from any section returns to HomeFragment, as the assertion below checks.
            back();
            assertEquals(HomeFragment.class, shown().getClass());
        }
        // Home goes back to the start screen, which asks for a second Back before it leaves
        back();
        assertEquals(DefaultFragment.class, shown().getClass());
        // The first Back on the start screen only shows the "press once again" snackbar.
        back();
        assertEquals(main.getString(R.string.tx_press_once_again_to_exit),
                ((TextView) main.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertFalse(main.isFinishing());
        // A second Back finishes the activity.
        back();
        assertTrue(main.isFinishing());
    }
}
