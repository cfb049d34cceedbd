/*
 * Walks SelectAdapterWizardActivity step by step with its Next and Back buttons, asserting what
 * each step shows, and checks the extras of the result intent when the last Next finishes the
 * wizard. press clicks a view by id and then runs the main looper, so each assertion sees the step
 * that the click produced. One test goes straight through the Wi-Fi branch, changing the prefilled
 * IP. The other first goes to Wi-Fi and back, then takes the Bluetooth branch and chooses the
 * device paired by Screens.pairAdapter in BluetoothDeviceListActivity. It also checks that a
 * rebuilt Bluetooth step keeps the chosen adapter.
 */
package de.lorbetor.scanmaster.gui.selectadapterwizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import de.lorbetor.scanmaster.R;
import de.lorbetor.scanmaster.gui.fragments.preferences.BluetoothDeviceListActivity;
import de.lorbetor.scanmaster.gui.fragments.preferences.Screens;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdapterWizardTest {
    private SelectAdapterWizardActivity wizard;

    @Before
    public void setUp() {
        // setup() runs create, start, resume and visible, so the first step is laid out and can be
        // drawn by save.
        wizard = Robolectric.buildActivity(SelectAdapterWizardActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling after the click lets the step change queued by the click finish before the caller
     * reads any view.
     */
    private void press(int button) {
        wizard.findViewById(button).performClick();
        idle();
    }

    /**
     * The cast fails for a view that is not a TextView, and a missing id gives a
     * NullPointerException.
     */
    private String text(int view) {
        return ((TextView) wizard.findViewById(view)).getText().toString();
    }

    private void save(String name) throws Exception {
        Screens.save(wizard.getWindow().getDecorView(), name);
    }

    @Test
    public void wifiAdapterRunsToTheSummaryAndTheResult() throws Exception {
        save("wizard_intro");
        press(R.id.next);
        // the adapter type is a required step: Next waits for a choice
        assertFalse(wizard.findViewById(R.id.next).isEnabled());
        press(R.id.radioButtonWIFI);
        assertTrue(wizard.findViewById(R.id.next).isEnabled());
        save("wizard_type");
        press(R.id.next);
        EditText ip = wizard.findViewById(R.id.editTextIP);
        // The IP field comes prefilled; the port is never edited, so the summary and the result
        // carry its default 35000.
        assertEquals("192.168.0.10", ip.getText().toString());
        ip.setText("127.0.0.1");
        save("wizard_wifi");
        press(R.id.next);
        assertEquals("Wi-Fi", text(R.id.textViewCommType));
        assertEquals("IP: 127.0.0.1, Port: 35000", text(R.id.textViewAdapter));
        save("wizard_summary");

        // Next on the summary step finishes the wizard with RESULT_OK instead of moving on.
        press(R.id.next);
        assertTrue(wizard.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(wizard).getResultCode());
        Intent result = shadowOf(wizard).getResultIntent();
        assertEquals("WIFI", result.getStringExtra("connectionType"));
        assertEquals("127.0.0.1", result.getStringExtra("wifiIP"));
        assertEquals("35000", result.getStringExtra("wifiPort"));
    }

    @Test
    public void backToBluetoothPicksAnAdapterFromTheList() throws Exception {
        Screens.pairAdapter();

        // Enters the Wi-Fi step, goes back to the type step and switches to Bluetooth, so the
        // adapter step is built a second time.
        press(R.id.next);
        press(R.id.radioButtonWIFI);
        press(R.id.next);
        press(R.id.back);
        press(R.id.radioButtonBT);
        press(R.id.next);
        // the adapter step is built again, now for Bluetooth
        assertNull(wizard.findViewById(R.id.editTextIP));
        press(R.id.buttonSelectBtAdapter);
        // The select button starts the device list for a result; Robolectric records the intent,
        // and the list is built from it here.
        Intent started = shadowOf(wizard).getNextStartedActivityForResult().intent;
        BluetoothDeviceListActivity list = Robolectric.buildActivity(BluetoothDeviceListActivity.class, started).setup().get();
        // Row 1 is the paired device; its result intent is handed to the wizard by hand because
        // Robolectric does not deliver it.
        shadowOf((ListView) list.findViewById(R.id.paired_devices)).performItemClick(1);
        shadowOf(wizard).receiveResult(started, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        idle();
        // The step shows the chosen adapter as its name followed by its address in parentheses.
        assertEquals("OBDII (00:1D:A5:68:98:8B)", text(R.id.textViewBtAdapter));
        save("wizard_bluetooth");
        press(R.id.next);
        assertEquals("Bluetooth", text(R.id.textViewCommType));
        assertEquals("OBDII (00:1D:A5:68:98:8B)", text(R.id.textViewAdapter));
        // back to the adapter type and on again: the rebuilt step shows the adapter and keeps it
        press(R.id.back);
        press(R.id.back);
        press(R.id.next);
        assertEquals("OBDII (00:1D:A5:68:98:8B)", text(R.id.textViewBtAdapter));
        press(R.id.next);
        assertEquals("OBDII (00:1D:A5:68:98:8B)", text(R.id.textViewAdapter));

        press(R.id.next);
        Intent result = shadowOf(wizard).getResultIntent();
        assertNotNull(result);
        assertEquals("BT", result.getStringExtra("connectionType"));
        assertEquals("00:1D:A5:68:98:8B", result.getStringExtra("bluetoothAddress"));
        assertEquals("OBDII", result.getStringExtra("bluetoothName"));
    }
}
