package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.Series;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import de.lorbetor.diagservice.StandInLink;
import de.lorbetor.scanmaster.R;
import de.lorbetor.scanmaster.gui.fragments.preferences.Screens;

/**
 * Parameter list with its add-PID screen, and the data stream graph, against the ELM327 stand-in,
 * hosted as MainActivity.showSection hosts them (replaced into `container`).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveValueScreensTest {
    /** A plain host with a toolbar as action bar and the FrameLayout `container`. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme must be set before super.onCreate so that AppCompat builds its window and
            // the Toolbar with it.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            Toolbar toolbar = new Toolbar(this);
            // The toolbar is added first, at index 0 of root; choose() relies on that to find the
            // menu as the first child of the container's parent.
            root.addView(toolbar);
            FrameLayout container = new FrameLayout(this);
            container.setId(ViewIds4.container);
            // -1 is MATCH_PARENT for both width and height.
            root.addView(container, new LinearLayout.LayoutParams(-1, -1));
            setContentView(root);
            setSupportActionBar(toolbar);
        }
    }

    private StandInLink link;
    private ActivityController<Host> controller;
    private Host host;

    @Before
    public void connect() throws Exception {
        link = new StandInLink().listen();
        link.connect();
        link.chooseFirstEcu();
        controller = Robolectric.buildActivity(Host.class).setup();
        host = controller.get();
    }

    @After
    public void disconnect() throws Exception {
        // The flag is global, so a test that sets it true would otherwise leak the full licence
        // into the next test.
        AppSettings.setFullLicense(false);
        controller.pause().stop().destroy();
        link.close();
    }

    @Test
    public void parameterListStreamsTheChosenPidsWithinTheLicenceLimit() throws Exception {
        ParameterListFragment list = show(ParameterListFragment.Companion.create());
        ParameterListViewModel model = new ViewModelProvider(list).get(ParameterListViewModel.class);
        // This waits for an explicit FALSE, so a still-null value during startup does not count as
        // loaded.
        await(() -> Boolean.FALSE.equals(model.getLoading().getValue()));
        BottomNavigationView navigation = host.findViewById(R.id.navigation);
        navigation.setSelectedItemId(ViewIds4.menu_add_pid);
        await(() -> host.findViewById(ViewIds4.expandableListView) != null);

        // unpaid: two parameters, the third is refused with the Lite notice
        ExpandableListView pids = host.findViewById(ViewIds4.expandableListView);
        SeriesList items = model.getItems().getValue();
        // A child's position in group 0 is its index in the view model's SeriesList, found through
        // the item with that key.
        for (String key : new String[]{"SAE.RPM", "SAE.ECT", "SAE.VSS"}) click(pids, items.indexOf(items.findByKey(key)));
        assertFalse(items.findByKey("SAE.VSS").isSelected());
        // The refused third pick shows the Lite toast and leaves the counter at 2/2.
        assertEquals(host.getString(StringIds.tx_Lite_version_allow_only_2_parameter), ShadowToast.getTextOfLatestToast());
        assertEquals("2/2 Parameters selected", text(ViewIds4.textView6));
        idle();
        Screens.save(host.getWindow().getDecorView(), "AddPid");
        // with the full version up to MAX_SELECTED
        AppSettings.setFullLicense(true);
        click(pids, items.indexOf(items.findByKey("SAE.VSS")));
        assertTrue(items.findByKey("SAE.VSS").isSelected());
        click(pids, items.indexOf(items.findByKey("SAE.VSS")));

        // Popping the back stack returns from the add-PID screen to the parameter list.
        host.getSupportFragmentManager().popBackStackImmediate();
        RecyclerView rows = host.findViewById(R.id.parameter_list);
        await(() -> rows.getChildCount() == 2);
        navigation = host.findViewById(R.id.navigation);
        navigation.setSelectedItemId(ViewIds4.menu_play);
        await(() -> "812 rpm".equals(row(rows, 1)) && "88 °C".equals(row(rows, 0)));
        Screens.save(host.getWindow().getDecorView(), "ParameterList");

        navigation.setSelectedItemId(ViewIds4.menu_pause);
        assertEquals(Boolean.FALSE, model.getStreaming().getValue());
        int[] readings = {0};
        // This counts every item update pushed after the pause.
        model.getUpdatedItem().observeForever(item -> readings[0]++);
        // The first 300 ms window lets readings already on the way arrive, and `before` is taken
        // after it. The second window must then add none.
        Thread.sleep(300);
        idle();
        int before = readings[0];
        Thread.sleep(300);
        idle();
        assertEquals(before, readings[0]);
    }

    @Test
    public void datastreamPlotsTheFirstPidAndTheSecondOnlyWithTheFullVersion() throws Exception {
        ObdDatastreamFragment graph = show(ObdDatastreamFragment.Companion.create());
        choose(graph, "SAE.RPM", "SAE.ECT");
        await(() -> "812".equals(text(ViewIds4.txValue1)));
        assertEquals(host.getString(StringIds.tx_str_Only_Pro), text(ViewIds4.txValue2));
        assertEquals("rpm", text(ViewIds4.tvTitleGraph1));
        assertEquals("°C", text(ViewIds4.tvTitleGraph2));
        GraphView view = host.findViewById(ViewIds4.graph);
        assertEquals(812, view.getSeries().get(0).getHighestValueY(), 0);
        Series<?> second = view.getSecondScale().getSeries().get(0);
        // Without the licence the second-scale series stays at 0, and its text shows the Pro
        // notice instead of a value.
        assertEquals(0, second.getHighestValueY(), 0);
        Screens.save(host.getWindow().getDecorView(), "DatastreamLite");

        // the licence is read when the screen is made
        AppSettings.setFullLicense(true);
        // A fresh fragment is needed because the licence is read when the screen is made.
        graph = show(ObdDatastreamFragment.Companion.create());
        choose(graph, "SAE.RPM", "SAE.ECT");
        await(() -> "88".equals(text(ViewIds4.txValue2)));
        view = host.findViewById(ViewIds4.graph);
        assertEquals(88, view.getSecondScale().getSeries().get(0).getHighestValueY(), 0);
        Screens.save(host.getWindow().getDecorView(), "Datastream");
    }

    /** Pauses, picks two PIDs in the selection dialog, plays. */
    private void choose(ObdDatastreamFragment graph, String first, String second) throws Exception {
        DatastreamViewModel model = new ViewModelProvider(graph).get(DatastreamViewModel.class);
        // Play starts by itself, so the model must report running before it can be paused.
        await(() -> Boolean.TRUE.equals(model.getRunning().getValue()));
        Menu menu = ((Toolbar) ((LinearLayout) host.findViewById(ViewIds4.container).getParent()).getChildAt(0)).getMenu();
        menu.performIdentifierAction(ViewIds4.menu_pause, 0);
        assertTrue(menu.getItem(0).isEnabled() && !menu.getItem(1).isEnabled() && menu.getItem(2).isEnabled());
        menu.performIdentifierAction(ViewIds4.menu_edit_settings, 0);
        idle();
        AlertDialog dialog = (AlertDialog) ((DialogFragment) host.getSupportFragmentManager()
                .findFragmentByTag("fragment_select_pids_graph")).getDialog();
        // A spinner's position is the PID's index in the available list.
        SeriesList pids = model.getAvailablePids().getValue();
        ((Spinner) dialog.findViewById(ViewIds4.spinnerGraph1)).setSelection(pids.indexOf(pids.findByKey(first)));
        ((Spinner) dialog.findViewById(ViewIds4.spinnerGraph2)).setSelection(pids.indexOf(pids.findByKey(second)));
        Screens.save(dialog.getWindow().getDecorView(), "PidSelection");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // This compares references: the chosen second PID must be the same object as the one in
        // the available list.
        await(() -> pids.findByKey(second) == model.getSelectedPids().getValue().get(1));
        menu.performIdentifierAction(ViewIds4.menu_play, 0);
        assertFalse(menu.getItem(0).isEnabled() || !menu.getItem(1).isEnabled() || menu.getItem(2).isEnabled());
    }

    private <T extends Fragment> T show(T fragment) {
        // The fragment is added to the back stack so popBackStackImmediate can return from it, and
        // idle() runs the commit.
        host.getSupportFragmentManager().beginTransaction().replace(ViewIds4.container, fragment).addToBackStack(null).commit();
        idle();
        return fragment;
    }

    private static void click(ExpandableListView list, int child) {
        // Group 0 and child index become a packed position, then a flat list position;
        // performItemClick takes a null view and id 0.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, child)), 0);
    }

    private String text(int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    private static String row(RecyclerView rows, int position) {
        // The reading of a row is in its text2 view.
        return ((TextView) rows.getChildAt(position).findViewById(android.R.id.text2)).getText().toString();
    }

    private static void idle() {
        // This runs every task queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (20 s at most). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle();
            // The 20 ms sleep lets the link's threads deliver replies between looper runs; after
            // 20 s the wait fails with an AssertionError.
            Thread.sleep(20);
        }
    }
}
