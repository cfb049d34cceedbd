/*
 * Starts each secondary activity under Robolectric with native graphics, using the extras its
 * screen reads. It then drives the screen through clicks on views found by id or by visible text,
 * and checks what it shows, the result it sets and the intent it starts. Every activity goes
 * through start, which runs the lifecycle and drains the main looper, and most go through
 * screenshot, which passes the decor view to Screens.save. Two tests reach into library internals
 * by reflection: a private static method of the crash library, and the static root cache of
 * FileProvider. The helpers rowValue, hasText and findButton read the view tree directly, so
 * assertions can go by visible text where no id is handy.
 */
package de.lorbetor.scanmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;
import de.lorbetor.dashboard.DashboardSettingsActivity;
import de.lorbetor.errorhandler.WgsExceptionHandlerActivity;
import de.lorbetor.general.AboutActivity;
import de.lorbetor.libwgsoftdiag.dialogs.DisclaimerActivity;
import de.lorbetor.libwgsoftdiag.draws.O2SenosrGraphView;
import de.lorbetor.libwgsoftdiag.gui.CheckAdapterActivity;
import de.lorbetor.scanmaster.gui.activities.ErrorActivity;
import de.lorbetor.scanmaster.gui.fragments.preferences.Screens;
import de.lorbetor.scanmaster.gui.fragments.intro.IntroFragment;
import gauge.GaugeView;

/** The other screens (crash, intro, adapter check, disclaimer, exception report, About, gauge settings, O2 graph), each started with the intent its code reads; a screenshot of each under target/screens/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OtherScreensTest {
    /**
     * Application context shared by every test, used to build intents and to resolve strings and
     * system services.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Generic over the activity type so each test gets its own subclass back without a cast.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible in order, so the views are
        // inflated and attached when it returns.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Work posted during those callbacks, such as list fills or dialog shows, runs only when
        // the main looper is drained, so assertions must come after this.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        // The decor view is saved rather than the content view so the toolbar and window
        // background are in the image too.
        Screens.save(activity.getWindow().getDecorView(), name);
    }

    @Test
    public void crashScreenIsFoundByTheCrashLibraryAndCopiesTheDetails() throws Exception {
        // App installs CustomActivityOnCrash; on a crash it starts the activity the manifest gives its action
        Method guess = CustomActivityOnCrash.class.getDeclaredMethod("guessErrorActivityClass", Context.class);
        // The method is private, so access has to be forced; the null target works because it is
        // static.
        guess.setAccessible(true);
        // The lookup must resolve to ErrorActivity, which only the manifest can tell it, so a
        // changed intent filter fails here first.
        assertSame(ErrorActivity.class, guess.invoke(null, app));

        // A config with a restart activity set is what the crash screen reads back from the config
        // extra.
        CaocConfig config = new CaocConfig();
        config.setRestartActivityClass(AboutActivity.class);
        // The extra keys are spelled out in full, so they must match the library's keys exactly or
        // the screen sees no trace.
        Intent intent = new Intent(app, ErrorActivity.class)
                .putExtra("cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE", "java.lang.IllegalStateException: boom")
                .putExtra("cat.ereza.customactivityoncrash.EXTRA_CONFIG", config);
        ErrorActivity activity = start(ErrorActivity.class, intent);
        Button restart = activity.findViewById(R.id.customactivityoncrash_error_activity_restart_button);
        assertEquals("Restart app", restart.getText().toString());
        screenshot(activity, "error");

        // More info shows the trace in an AlertDialog, which the shadow registry returns as the
        // latest dialog.
        activity.findViewById(R.id.customactivityoncrash_error_activity_more_info_button).performClick();
        AlertDialog details = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) details.findViewById(android.R.id.message)).getText().toString().contains("boom"));
        // The neutral button is the copy action; the looper is drained so the clip is in place
        // before it is read.
        details.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only a substring is checked, so the screen may add text around the trace.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("IllegalStateException: boom"));
    }

    @Test
    public void introPagesThroughItsFourSlidesAndDoneCloses() throws Exception {
        // IntroFragment is launched here as an activity like the others, with an explicit intent.
        IntroFragment intro = start(IntroFragment.class, new Intent(app, IntroFragment.class));
        assertTrue(hasText(intro.getWindow().getDecorView(), app.getString(R.string.str_slider_SupportedAdaptersTitle)));
        screenshot(intro, "intro");
        // The same Next button is found once and kept, because the screen relabels it instead of
        // swapping it for another view.
        Button next = findButton(intro.getWindow().getDecorView(), "Next");
        // Three clicks move from slide 1 to 2, 3 and 4; draining the looper after each lets the
        // page change and relabel finish.
        for (int i = 0; i < 3; i++) {
            next.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(app.getString(R.string.str_button_Done), next.getText().toString());
        // Done on the fourth slide must finish the activity, which isFinishing reports at once.
        next.performClick();
        assertTrue(intro.isFinishing());
    }

    @Test
    public void adapterCheckListsTheIntentsDetailsUnderItsTitle() throws Exception {
        Intent intent = new Intent(app, CheckAdapterActivity.class)
                .putExtra("adapter_name", "OBDII").putExtra("adapter_address", "127.0.0.1:35000")
                .putExtra("adapter_chip_id", "ELM327 v1.5").putExtra("adapter_version_fw", "1.5")
                .putExtra("adapter_compatible_long_msg", true);
        CheckAdapterActivity activity = start(CheckAdapterActivity.class, intent);
        // the title reaches the toolbar now that it is set as action bar first
        assertEquals(app.getString(R.string.tx_menu_Adapter_check), activity.getSupportActionBar().getTitle().toString());
        ListView list = activity.findViewById(R.id.lvCheckAdapter);
        // Rows are checked by position, so inserting or reordering rows in the screen's list
        // shifts every later assertion.
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("ELM327 v1.5", rowValue(list, 2));
        assertEquals(app.getString(R.string.tx_str_Missing), rowValue(list, 3));
        assertEquals("1.5", rowValue(list, 4));
        assertEquals(app.getString(R.string.tx_str_No), rowValue(list, 7));
        assertEquals(app.getString(R.string.tx_str_Yes), rowValue(list, 9));
        screenshot(activity, "check_adapter");

        // The navigation button sits in the toolbar as an ImageButton child with no id, so each
        // child is clicked by type.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // Clicking the up arrow must close the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disclaimerAnswersAcceptAndDecline() throws Exception {
        // Two separate instances are needed because answering finishes the activity.
        DisclaimerActivity accepted = start(DisclaimerActivity.class, new Intent(app, DisclaimerActivity.class));
        screenshot(accepted, "disclaimer");
        accepted.findViewById(R.id.buttonAccept).performClick();
        // The shadow keeps the code passed to setResult, so it can still be read after finish.
        assertEquals(Activity.RESULT_OK, shadowOf(accepted).getResultCode());
        assertTrue(accepted.isFinishing());

        // The second start checks that Decline leaves the cancelled code.
        DisclaimerActivity declined = start(DisclaimerActivity.class, new Intent(app, DisclaimerActivity.class));
        declined.findViewById(R.id.buttonNotAccept).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(declined).getResultCode());
    }

    @Test
    public void exceptionReportShowsTheErrorAndMailsIt() throws Exception {
        // The error text comes only from the "error" extra and is shown unchanged.
        Intent intent = new Intent(app, WgsExceptionHandlerActivity.class).putExtra("error", "java.lang.RuntimeException: oops");
        WgsExceptionHandlerActivity activity = start(WgsExceptionHandlerActivity.class, intent);
        assertEquals("java.lang.RuntimeException: oops", ((TextView) activity.findViewById(R.id.error)).getText().toString());
        screenshot(activity, "exception");

        // FileProvider keeps the roots of its first call, made in an earlier test with other folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static map in FileProvider, so reflection is the only way to empty
        // it.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The log file is placed in the external storage folder the send button collects from;
        // without it there is nothing to attach.
        File logs = new File(Environment.getExternalStorageDirectory(), "ScanMaster");
        logs.mkdirs();
        Files.write(new File(logs, "log_dataScanMaster.txt").toPath(), "data".getBytes());
        activity.findViewById(R.id.btnSendErrorLog).performClick();
        // The started activity is a chooser, and the actual send intent travels inside it as
        // EXTRA_INTENT.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        assertEquals("java.lang.RuntimeException: oops", mail.getStringExtra(Intent.EXTRA_TEXT));
        // The logs go out as content addresses of the app's file provider: file addresses crash the send.
        ArrayList<Uri> attached = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // The authority and path come from the provider's manifest entry and its path config, so
        // renaming either changes this address.
        assertEquals("content://de.lorbetor.scanmaster.logprovider/scanmaster/log_dataScanMaster.txt", attached.get(0).toString());
        // Without the read grant the receiving app could not open the content address.
        assertTrue((mail.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void aboutShowsNameAndVersionAndOpensThePrivacyPageOfTheAppLanguage() throws Exception {
        // The About screen's ids live in another module's R class, hence resources.R.
        AboutActivity activity = start(AboutActivity.class, new Intent(app, AboutActivity.class));
        assertEquals("ScanMaster", ((TextView) activity.findViewById(resources.R.id.about_app_name)).getText().toString());
        assertEquals("Version 1.0", ((TextView) activity.findViewById(resources.R.id.about_app_version)).getText().toString());
        screenshot(activity, "about");

        activity.findViewById(resources.R.id.btn_datenschutz).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Robolectric runs in English by default, so the English privacy page is expected; only
        // the end of the address is checked.
        assertTrue(view.getDataString().endsWith("/datenschutz-app-english/"));
    }

    @Test
    public void gaugeSettingsShowThePreviewAndEditTheScale() throws Exception {
        // Both preview containers are filled by the activity, each with one GaugeView as first
        // child.
        DashboardSettingsActivity activity = start(DashboardSettingsActivity.class, new Intent(app, DashboardSettingsActivity.class));
        GaugeView gauge = (GaugeView) ((ViewGroup) activity.findViewById(R.id.gaugeContainer1)).getChildAt(0);
        GaugeView second = (GaugeView) ((ViewGroup) activity.findViewById(R.id.gaugeContainer2)).getChildAt(0);
        // The two previews share a single config object, so one edit shows in both.
        assertSame(gauge.config, second.config);
        SeekBar value = activity.findViewById(R.id.seekBarValue);
        // setProgress alone does not end a drag, so the stop callback is fired by hand, which is
        // where the screen applies the value.
        value.setProgress(65);
        shadowOf(value).getOnSeekBarChangeListener().onStopTrackingTouch(value);

        // the scale group: "Show Label" starts from the label flag, the label size bar holds size x 10
        gauge.config.setShowNeedle(false);
        ((Spinner) activity.findViewById(R.id.spinnerType)).setSelection(2);
        // Choosing an entry in the type spinner fires its callback through the looper, which
        // rebuilds the editor rows read below.
        shadowOf(Looper.getMainLooper()).idle();
        // The editors are the rows of the scroll view's single child; rows 1 and 9 are the label
        // checkbox and the label size bar.
        ViewGroup editors = (ViewGroup) ((ScrollView) activity.findViewById(R.id.scrollView1)).getChildAt(0);
        CheckBox showLabel = editors.getChildAt(1).findViewById(R.id.checkBox);
        assertTrue(showLabel.isChecked());
        SeekBar labelSize = editors.getChildAt(9).findViewById(R.id.seekBar);
        // Example: a label size of 1.5 gives progress 15; the rounding absorbs float error in size
        // x 10.
        assertEquals(Math.round(gauge.config.getLabelSize() * 10), labelSize.getProgress());
        // a touch that does not move the bar keeps the size
        float size = gauge.config.getLabelSize();
        shadowOf(labelSize).getOnSeekBarChangeListener().onStopTrackingTouch(labelSize);
        // A small tolerance is used because the size goes through an integer progress and back.
        assertEquals(size, gauge.config.getLabelSize(), 0.001f);
        // The needle is switched back on before the screenshot so the image shows the full gauge.
        gauge.config.setShowNeedle(true);
        screenshot(activity, "dashboard_settings");
        // A click toggles the checkbox, and the listener must write the cleared flag into the
        // shared config.
        showLabel.performClick();
        assertFalse(gauge.config.isShowLabel());
    }

    @Test
    public void o2SensorGraphDrawsFromCodeAndSettlesAfterItsFirstDraw() throws Exception {
        // Built straight from code with no activity or XML, so it gets no size until it is laid
        // out by hand.
        O2SenosrGraphView graph = new O2SenosrGraphView(app);
        // 640 by 320 pixels gives the view a size to draw into while it is not attached to any
        // window.
        graph.layout(0, 0, 640, 320);
        Screens.save(graph, "o2_sensor_graph");
        // Saving twice draws twice; the first draw may request another, so the dirty check only
        // means something after the second.
        Screens.save(graph, "o2_sensor_graph");
        // a second draw asks for no further one
        assertFalse(graph.isDirty());
    }

    private static String rowValue(ListView list, int position) {
        // Passing a null convert view makes the adapter inflate a fresh row, so rows that were
        // never laid out on screen can be read too.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.lv_txtDescription1)).getText().toString();
    }

    /**
     * Depth-first search for a TextView whose whole text equals the string; partial matches do not
     * count.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Button findButton(View view, String text) {
        // Buttons are TextViews, so the exact-label check is the same; the first match in
        // pre-order wins.
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no button has the label, so callers fail with a NullPointerException on their
        // first use.
        return null;
    }
}
