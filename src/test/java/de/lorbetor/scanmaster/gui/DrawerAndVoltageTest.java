/*
 * Robolectric tests that drive a small host activity built on the main layout and its navigation
 * drawer fragment, then the voltage entry screen and the help screen on their own. Host records
 * each position the drawer reports through NavigationListener in `selected`, and the tests compare
 * that list with what they clicked. Preferences are cleared before each test and the full licence
 * is switched off after it, so the drawer's learned flag and the licence never carry over from one
 * test to the next. The `idle` helper moves the main looper clock forward so posted work such as
 * the drawer's slide has finished before anything is asserted.
 */
package de.lorbetor.scanmaster.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.PreferenceManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import de.lorbetor.scanmaster.R;
import de.lorbetor.scanmaster.gui.activities.HelpActivity;
import de.lorbetor.scanmaster.gui.activities.VoltageActivity;
import de.lorbetor.scanmaster.gui.fragments.navigationdrawer.NavigationDrawerFragment;
import de.lorbetor.scanmaster.gui.fragments.preferences.Screens;
import unnamed.AppPreferences;
import unnamed.AppSettings;
import unnamed.NavigationListener;

/** The drawer in the main screen's layout, the voltage calibration screen and the help screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerAndVoltageTest {
    /** Stands in for MainActivity (part B): its layout, its toolbar, and the drawer set up as it does. */
    public static class Host extends AppCompatActivity implements NavigationListener {
        /**
         * Positions reported by the drawer, in the order they arrive; the first test shows the
         * purchase button reporting 1000 alongside ordinary row indexes.
         */
        final List<Integer> selected = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The layout has to be set before any findViewById below, because the toolbar, drawer
            // fragment and drawer layout all come from it.
            setContentView(R.layout.activity_main_frg);
            // This runs before the drawer is set up, and the first test later opens the drawer
            // through an ImageButton inside this same toolbar.
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            ((NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer))
                    .setUp(R.id.navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout));
        }

        @Override
        public void onNavigationDrawerItemSelected(int position) {
            // Only records the position, so each assertion sees exactly the sequence of reports.
            selected.add(position);
        }
    }

    @Before
    public void clearPreferences() {
        // With the store empty, "navigation_drawer_learned" is unset and the drawer opens by
        // itself on the first start of each test.
        AppPreferences.instance.getPreferences().edit().clear().commit();
    }

    @After
    public void unpaid() {
        // Every test after this one starts unlicensed, so purchaseColour reads the unpaid value
        // first.
        AppSettings.setFullLicense(false);
    }

    /** Runs what is posted, the drawer's slide included. */
    private static void idle() {
        // idleFor advances the looper's clock by one second and runs every task that falls due in
        // that time, which includes delayed animation steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static int purchaseColour(Activity host) {
        Button purchase = host.findViewById(R.id.buttonPurchase);
        // The cast assumes the background is a BitmapDrawable and throws ClassCastException
        // otherwise; the class's NATIVE graphics mode is what gives the bitmap real pixel values
        // to compare.
        return ((BitmapDrawable) purchase.getBackground()).getBitmap().getPixel(1, 1);
    }

    @Test
    public void drawerOpensOnFirstStartListsSevenRowsAndReportsTheChosenOne() throws Exception {
        // setup() takes the activity through create, start, resume and makes it visible, so the
        // drawer fragment is attached and set up.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        idle();
        DrawerLayout drawer = host.findViewById(R.id.drawer_layout);
        View drawerView = host.findViewById(R.id.navigation_drawer);
        // Preferences were cleared, so this counts as a first start and the drawer is already
        // open.
        assertTrue(drawer.isDrawerOpen(drawerView));
        Screens.save(host.getWindow().getDecorView(), "drawer");

        ListView list = host.findViewById(R.id.navdraverlistview);
        String[] labels = host.getResources().getStringArray(R.array.nav_drawer_items);
        // The adapter's rows must match the nav_drawer_items array one for one, both in count and
        // in label order.
        assertEquals(7, list.getAdapter().getCount());
        for (int i = 0; i < 7; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(labels[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
        }
        // Row 4 is the adapter-check entry, which is the row clicked next.
        assertEquals(host.getString(R.string.tx_menu_Adapter_check), labels[4]);

        // Position and id are both 4; the drawer passes that position on to Host.
        list.performItemClick(list.getAdapter().getView(4, null, list), 4, 4);
        Screens.settle(host);
        host.findViewById(R.id.buttonPurchase).performClick();
        // The row click comes first as 4, then the purchase button arrives as 1000.
        assertEquals(List.of(4, 1000), host.selected);
        assertEquals(4, list.getCheckedItemPosition());
        // Choosing a row leaves it checked and closes the drawer.
        assertFalse(drawer.isDrawerOpen(drawerView));

        // the toolbar's drawer button opens it; the user's own first open is remembered (DrawerToggle)
        Toolbar toolbar = host.findViewById(R.id.toolbar);
        // Every ImageButton child is clicked, so the loop does not depend on where the drawer
        // button sits among the toolbar's children.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        Screens.settle(host);
        assertTrue(drawer.isDrawerOpen(drawerView));
        // Opening the drawer by hand is what writes the learned flag into the default shared
        // preferences.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(host).getBoolean("navigation_drawer_learned", false));
        // once learned, a start leaves the drawer closed (the fragment reads AppPreferences' store, which
        // under Robolectric stays that of the first test's application)
        AppPreferences.instance.getPreferences().edit().putBoolean("navigation_drawer_learned", true).commit();
        // A fresh activity built after the flag is set must start with the drawer closed.
        Host again = Robolectric.buildActivity(Host.class).setup().get();
        idle();
        assertFalse(((DrawerLayout) again.findViewById(R.id.drawer_layout)).isDrawerOpen(again.findViewById(R.id.navigation_drawer)));
    }

    @Test
    public void purchaseButtonTurnsGreenWhenTheLicenceIsFull() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        idle();
        // Unlicensed colour, read from the pixel at (1,1) of the background bitmap.
        assertEquals(Color.rgb(0xF4, 0x43, 0x36), purchaseColour(controller.get()));

        AppSettings.setFullLicense(true);
        // back from the purchase screen: the drawer reads the licence again when it starts
        controller.pause().stop().restart().start().resume();
        idle();
        // With the licence on, the same pixel now has the second colour.
        assertEquals(Color.rgb(0x4C, 0xAF, 0x50), purchaseColour(controller.get()));
    }

    private static VoltageActivity voltageScreen() {
        // The "voltage" extra is shown unchanged as the current voltage.
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("voltage", "12.6V");
        // An explicit class name makes the intent resolve to VoltageActivity and to no other
        // activity.
        intent.setClassName("de.lorbetor.scanmaster", VoltageActivity.class.getName());
        VoltageActivity activity = Robolectric.buildActivity(VoltageActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void voltageScreenFormatsTheTypedDigitsAndReturnsThemOnSave() throws Exception {
        VoltageActivity activity = voltageScreen();
        assertEquals("12.6V", ((TextView) activity.findViewById(R.id.tv_CurrentVoltage)).getText().toString());
        EditText input = activity.findViewById(R.id.textNewVoltage);
        for (String digit : new String[] {"1", "2"}) {
            // Inserting at the cursor, one digit at a time, lets the screen's own formatting react
            // as it would to typing.
            input.getText().insert(input.getSelectionStart(), digit);
        }
        // Two digits fill the whole-volt part, and the missing decimals are shown as "xx".
        assertEquals("12.xx V", input.getText().toString());
        // with two digits Save keeps the screen open
        activity.findViewById(R.id.btnSave).performClick();
        // With only two of four digits entered, Save does not finish the screen.
        assertFalse(activity.isFinishing());

        for (String digit : new String[] {"3", "4"}) {
            input.getText().insert(input.getSelectionStart(), digit);
        }
        // The second pair fills the decimals, giving the complete "12.34 V".
        assertEquals("12.34 V", input.getText().toString());
        // The cursor stays at 5, just after "12.34" and before the unit.
        assertEquals(5, input.getSelectionStart());
        Screens.save(activity.getWindow().getDecorView(), "voltage");
        activity.findViewById(R.id.btnSave).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Only the four typed digits are returned, with no point and no unit.
        assertEquals("1234", shadowOf(activity).getResultIntent().getStringExtra("newvoltage"));
    }

    @Test
    public void voltageResetReturnsZerosAndCancelReturnsNothing() {
        VoltageActivity reset = voltageScreen();
        reset.findViewById(R.id.btnReset).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());
        // Reset returns four zeros with RESULT_OK, which is the same result shape as Save.
        assertEquals("0000", shadowOf(reset).getResultIntent().getStringExtra("newvoltage"));

        VoltageActivity cancel = voltageScreen();
        cancel.findViewById(R.id.btnCancel).performClick();
        assertTrue(cancel.isFinishing());
        // Cancel finishes the screen with RESULT_CANCELED and puts nothing in the result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancel).getResultCode());
    }

    @Test
    public void helpScreenShowsTheConnectionHelpBelowItsToolbar() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        Toolbar toolbar = help.findViewById(R.id.toolbar1);
        assertEquals(help.getString(R.string.tx_Help), help.getSupportActionBar().getTitle().toString());
        assertEquals(help.getString(R.string.tx_Help), toolbar.getTitle().toString());
        // The scroll view is taken as the second child of the toolbar's parent, so changing the
        // order of the layout breaks this test.
        ScrollView scroll = (ScrollView) ((ViewGroup) toolbar.getParent()).getChildAt(1);
        TextView text = (TextView) scroll.getChildAt(0);
        assertEquals(help.getString(R.string.tx_str_Connection_failure_help), text.getText().toString());
        // The help text has to name the settings path a user follows.
        assertTrue(text.getText().toString().contains("Settings > Communication"));
    }
}
