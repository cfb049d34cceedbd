package de.lorbetor.scanmaster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import de.lorbetor.diagservice.StandInLink;
import de.lorbetor.scanmaster.gui.fragments.preferences.Screens;
import unnamed.ObdState;

/**
 * The README's start: the ELM327 stand-in on 127.0.0.1 with stubs/elm327/vehicle.properties, then App
 * (Robolectric creates the manifest's application) and the manifest's launcher activity, the Wi-Fi
 * adapter setting pointed at the stand-in. Prints what the start screen shows, connects through the
 * "not connected" dialog, prints the connected screen and the OBD status section, and writes each as
 * target/screens/start.png, start-connected.png and start-section.png. The main ends the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        // Exit code 0 when every test passes and 1 otherwise; exiting also ends any threads still
        // running.
        System.exit(new JUnitCore().run(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        StandInLink link = new StandInLink();
        System.out.println("ELM327 stand-in on 127.0.0.1:" + link.standIn.getPort());
        Application app = RuntimeEnvironment.getApplication();
        // Without this the activity's bindService would find no service to connect to.
        StandInLink.offerService();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is taken from the manifest by name, so the test follows whatever
        // activity the manifest marks as launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        // One second of real time lets the first start finish, including the drawer opening by
        // itself.
        idle(1000);
        print(activity, "start");

        // Back closes the drawer (it opens by itself on a first start); the start screen's first
        // section while not connected asks to connect: Yes
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screens.settle(activity);
        // Row 0 is the first section; while not connected, tapping it opens the connect dialog
        // answered just below.
        tap(activity, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits up to 30 s for state 3, which comes once the connection and the protocol step are
        // done; on timeout the next steps fail instead.
        for (long end = System.currentTimeMillis() + 30000; ObdState.state != 3 && System.currentTimeMillis() < end; ) idle(50);
        // Extra idling lets the ECU choice dialog be shown before it is fetched as the latest
        // dialog.
        idle(500);
        AlertDialog ecus = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = ecus.getListView();
        System.out.println("ECU choice: " + list.getAdapter().getItem(0) + " | " + list.getAdapter().getItem(1) + " -> the first");
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        TextView battery = activity.findViewById(R.id.textBatteryValue);
        // A non-empty battery value means data is flowing; after 10 s the screen is printed
        // anyway.
        for (long end = System.currentTimeMillis() + 10000; battery.length() == 0 && System.currentTimeMillis() < end; ) idle(50);
        print(activity, "start-connected");

        // Tapping the first section again, now connected, opens it; three seconds give its
        // readings time to arrive.
        tap(activity, 0);
        idle(3000);
        print(activity, "start-section");
        link.standIn.close();
    }

    /** Taps a row of the list on the screen (the start screen's sections). */
    private static void tap(AppCompatActivity activity, int row) throws InterruptedException {
        // The container fragment's view is the list itself, so this cast fails if that fragment
        // ever wraps the list in a layout.
        ListView list = (ListView) activity.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        // The row's view is built fresh for the click, since the list may not have laid it out.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        idle(100);
    }

    private static void idle(long ms) throws InterruptedException {
        // Bounded by real time, with a 20 ms sleep between drains so background threads can
        // progress; a call can overrun by one pass.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void print(AppCompatActivity activity, String name) throws Exception {
        System.out.println("== " + name + ": " + activity.getClass().getName());
        System.out.println("title: " + activity.getSupportActionBar().getTitle());
        ListView drawer = activity.findViewById(R.id.navdraverlistview);
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            View row = drawer.getAdapter().getView(i, null, drawer);
            items.append(((TextView) row.findViewById(R.id.title)).getText()).append(" | ");
        }
        // Whether the drawer is open is printed as well, since Back is expected to close it.
        boolean open = ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START);
        System.out.println("drawer (" + (open ? "open" : "closed") + "): " + items + ((Button) activity.findViewById(R.id.buttonPurchase)).getText());
        // The LED is identified by the resource its drawable was made from, which the shadow
        // records.
        int led = shadowOf(((ImageView) activity.findViewById(R.id.btnConnectionStatus)).getDrawable()).getCreatedFromResId();
        System.out.println("bottom bar: battery \"" + ((TextView) activity.findViewById(R.id.textBatteryValue)).getText()
                + "\", LED " + activity.getResources().getResourceEntryName(led));
        StringBuilder texts = new StringBuilder();
        texts(activity.findViewById(R.id.container), texts);
        System.out.println("screen: " + texts);
        View decor = activity.getWindow().getDecorView();
        // Screens.save decides the file location; the printed path matches target/screens with the
        // given name.
        Screens.save(decor, name);
        System.out.println("screenshot: target/screens/" + name + ".png");
    }

    private static void texts(View view, StringBuilder out) {
        // Invisible or gone views are skipped with their whole subtree, so hidden text is never
        // printed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped so the output holds only labels and values that show.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append(" | ");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
