/*
 * Drives the settings screens the way a user would and checks through AppPreferences.instance what
 * each action stored. setUp hosts SettingsRootFragment in a FrameLayout with id container inside a
 * plain AppCompatActivity, points AppPreferences at this test's default preferences and clears
 * them, so each test starts from the defaults. The helpers compose: open taps a preference of the
 * screen shown and returns the fragment then in container, and choose taps a ListPreference and
 * clicks one row of the dialog it opens. Every UI action is followed by idle(), because
 * Robolectric queues clicks, fragment commits and dialogs on the paused main looper.
 */
package de.lorbetor.scanmaster.gui.fragments.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import de.lorbetor.scanmaster.R;

import unnamed.AppPreferences;
import unnamed.Logger2;
import unnamed.StringIds;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    /**
     * Captured when the test instance is built, so before the test runs; tearDown puts it back
     * because choosing a language can change the default locale for later tests.
     */
    private final Locale locale = Locale.getDefault();
    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        // AppPreferences captured the default preferences of the first test's application; in the
        // app (one process) they are the ones the screens write, so give it this test's ones
        Field preferences = AppPreferences.class.getDeclaredField("preferences");
        // The field is private and static, so it is made accessible and then set with a null
        // receiver.
        preferences.setAccessible(true);
        preferences.set(null, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
        // commit() rather than apply() writes synchronously, so the settings screens built next
        // read the cleared values and no earlier test's choice leaks in.
        AppPreferences.instance.getPreferences().edit().clear().commit();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        host = controller.get();
        // The theme has to be set before create() builds the window; afterwards it would not apply
        // to the views created in it.
        host.setTheme(R.style.AppTheme);
        controller.create();
        // like MainActivity: the settings go into the FrameLayout "container"
        FrameLayout container = new FrameLayout(host);
        container.setId(R.id.container);
        host.setContentView(container);
        // visible() attaches and lays out the decor view; without it the width and height are 0
        // and Screens.save could not create its bitmap.
        controller.start().resume().visible();
        // commit() only queues the transaction; the idle() below runs it so the root screen exists
        // before any test looks it up.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.container, new SettingsRootFragment()).commit();
        idle();
    }

    @After
    public void tearDown() {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
        Locale.setDefault(locale);
    }

    /**
     * Runs every task queued on the paused main looper; package-private so other tests in the
     * package can reuse it.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns whatever fragment currently fills the container, so after a tap on a root entry it
     * is the opened sub-screen, not the root.
     */
    private PreferenceFragmentCompat shown() {
        return (PreferenceFragmentCompat) host.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Opens a screen of the root the way a tap does. */
    private PreferenceFragmentCompat open(String key) {
        // findPreference returns null for an unknown key, so a wrong key fails here with a
        // NullPointerException.
        shown().findPreference(key).performClick();
        idle();
        return shown();
    }

    /** Picks an entry of a list preference in its dialog. */
    private static void choose(PreferenceFragmentCompat screen, String key, String value) {
        // findPreference is generic, so an assignment to ListPreference casts; a key that names
        // another preference type fails with ClassCastException.
        ListPreference preference = screen.findPreference(key);
        preference.performClick();
        idle();
        // The tap above opened the entries dialog, so the latest dialog is that list.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // findIndexOfValue maps the stored value (such as COMM_WIFI) to the row that shows its
        // entry; an unknown value gives -1.
        shadowOf(list).performItemClick(preference.findIndexOfValue(value));
        idle();
    }

    @Test
    public void settingsChangedOnTheirScreensAreWhatAppPreferencesReturns() throws Exception {
        Screens.save(host.getWindow().getDecorView(), "settings_root");
        PreferenceFragmentCompat communication = open("pref_communication");
        assertTrue(communication instanceof SettingsCommunicationsFragment);
        // Bluetooth is the default link: only its category is enabled
        assertTrue(communication.findPreference("opt_bt_con_type").isEnabled());
        assertFalse(communication.findPreference("opt_wifi_obd_adapter_ip").isEnabled());
        // Switching the link to Wi-Fi swaps which category is enabled, which the assertions after
        // the protocol choice check.
        choose(communication, "opt_comm_type", "COMM_WIFI");
        choose(communication, "opt_protocol", "CAN11500");
        assertTrue(communication.findPreference("opt_wifi_obd_adapter_ip").isEnabled());
        assertFalse(communication.findPreference("opt_bt_con_type").isEnabled());
        communication.findPreference("opt_wifi_obd_adapter_ip").performClick();
        idle();
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) edit.findViewById(android.R.id.edit)).setText("127.0.0.1");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Screens.save(host.getWindow().getDecorView(), "settings_communication");
        // Returns to the root screen, so the next open finds pref_general among the root's
        // preferences.
        host.getSupportFragmentManager().popBackStack();
        idle();
        choose(open("pref_general"), "opt_mes_units", "unit_usa");
        Screens.save(host.getWindow().getDecorView(), "settings_general");

        // Read only after all three screens have been changed, so each value must have survived
        // leaving its screen.
        assertEquals("COMM_WIFI", AppPreferences.instance.getCommType());
        assertEquals("127.0.0.1", AppPreferences.instance.getWifiObdAdapterIp());
        assertEquals("CAN11500", AppPreferences.instance.getProtocol());
        assertEquals(unnamed.UnitSystem.USA, AppPreferences.instance.getUnits());
    }

    @Test
    public void pickingAnAdapterInTheBluetoothListStoresIt() throws Exception {
        // Grants the Bluetooth permissions, turns the adapter on and pairs one device, so the
        // device list opens without a permission dialog.
        BluetoothAdapter bluetooth = Screens.pairAdapter();

        open("pref_communication").findPreference("opt_bt_obd_adapter_address").performClick();
        // Robolectric only records the activity start; the test builds the device list itself from
        // the recorded intent.
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        BluetoothDeviceListActivity list = Robolectric.buildActivity(BluetoothDeviceListActivity.class, started).setup().get();
        // an adapter that the discovery finds is listed below the paired ones
        BluetoothDevice found = bluetooth.getRemoteDevice("AA:BB:CC:DD:EE:01");
        shadowOf(found).setName("Vgate");
        // Announces a newly found device the same way a running discovery does.
        list.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, found));
        idle();
        ListView rows = list.findViewById(R.id.paired_devices);
        Screens.save(list.getWindow().getDecorView(), "bluetooth_list");
        // Four rows, with the found device at index 3 and the paired device at index 1, the row
        // clicked below.
        assertEquals(4, rows.getAdapter().getCount());
        assertEquals("Vgate", ((BluetoothListViewAdapter$SeparatedListItem) rows.getAdapter().getItem(3)).getTitle());

        // Clicking a device row finishes the list with RESULT_OK and the device in its result
        // intent.
        shadowOf(rows).performItemClick(1);
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // Results between separately built activities are not delivered by Robolectric, so the
        // list's result is handed to the host by hand.
        shadowOf(host).receiveResult(started, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        idle();
        assertEquals("00:1D:A5:68:98:8B", AppPreferences.instance.getBtObdAdapterAddress());
        // The summary shows the device name, while the address is what the preferences keep.
        assertEquals("OBDII", shown().findPreference("opt_bt_obd_adapter_address").getSummary());
    }

    @Test
    public void deniedBluetoothPermissionIsShownInARedBar() {
        // Bluetooth is on but no permission is granted; with a rationale requested, the tap shows
        // an explaining dialog whose negative button denies.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(host.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_SCAN, true);
        open("pref_communication").findPreference("opt_bt_obd_adapter_address").performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        TextView bar = host.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(host.getString(StringIds.str_permission_denied_Bluetooth), bar.getText().toString());
    }

    @Test
    public void choosingALanguageAppliesIt() throws Exception {
        choose(open("pref_language"), "opt_language_selected", "de");
        Screens.save(host.getWindow().getDecorView(), "settings_language");
        assertEquals("de", AppPreferences.instance.getLanguage());
        // The language must reach the activity's configuration as well as the AppCompat
        // application locales, not only the stored preference.
        assertEquals("de", host.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags());
    }

    @Test
    public void supportScreenSendsAndDeletesTheLog() throws Exception {
        PreferenceFragmentCompat support = open("pref_support");
        Screens.save(host.getWindow().getDecorView(), "settings_support");
        // The entry is flushed so the log file exists on disk before it is shared and deleted.
        Logger2.info("SettingsTest", "entry");
        Logger2.flush();
        File log = Logger2.logFile(host);
        assertTrue(log.exists());

        support.findPreference("opt_support_send_log").performClick();
        // Sending the log starts a chooser whose wrapped SEND intent carries the file as a stream.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.hasExtra(Intent.EXTRA_STREAM));

        support.findPreference("opt_support_delete_log").performClick();
        idle();
        // The delete confirmation is a framework AlertDialog, not an AppCompat one, so it is
        // looked up through ShadowAlertDialog.
        android.app.AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        Screens.save(confirm.getWindow().getDecorView(), "settings_support_delete");
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(log.exists());
    }
}
