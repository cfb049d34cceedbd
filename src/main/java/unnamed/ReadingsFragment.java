package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A section that shows readings of the J1979 reader as a list of rows (Overview, Sensor, LiveData,
 * Monitor): its title, a refresh menu, and the wait dialog while a reading runs.
 */
public abstract class ReadingsFragment extends Fragment {
    protected final J1979Reader reader = AppSettings.INSTANCE.getReader();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final InfoItemAdapter adapter = new InfoItemAdapter();
    private WaitDialog waitDialog;

    /** The string resource of the screen's title. */
    protected abstract int getTitleRes();

    /** Starts the reading; its result reaches the list through post() and show(). */
    protected abstract void read();

    protected int getLayoutRes() {
        return LayoutIds.listview_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(MenuIds.refresh, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) actionBar.setTitle(getTitleRes());
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(ViewIds4.listView);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        refresh();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != ViewIds4.menu_refresh) return super.onOptionsItemSelected(item);
        refresh();
        return true;
    }

    protected void refresh() {
        if (waitDialog == null) waitDialog = WaitDialogs.Companion.create(this);
        waitDialog.show();
        read();
    }

    /** Runs the action on the main thread if the screen is still shown (the reader calls back on its task's thread). */
    protected final void post(Runnable action) {
        mainHandler.post(() -> {
            if (getView() != null) action.run();
        });
    }

    /** Shows these rows and closes the wait dialog. */
    protected final void show(List<InfoItem> rows) {
        if (waitDialog != null) waitDialog.dismiss();
        adapter.setItems(rows);
    }

    protected static InfoItem separator(String title) {
        return new InfoItem(0, title, null, null, 0, ItemType.SEPARATOR, null, null, null, null, 0, null);
    }

    protected static InfoItem row(String title, String text, ItemIcon icon, int colorRes) {
        return new InfoItem(0, title, text, icon, colorRes, null, null, null, null, null, 0, null);
    }

    /** A test result: passed in green, failed in red, with value, unit and limits. */
    protected static InfoItem testRow(String title, String text, boolean passed, String value, String unit, String min,
            String max) {
        return new InfoItem(0, title, text, passed ? ItemIcon.IcoOk : ItemIcon.IcoNotOk,
                passed ? ColorResources.colorIconBgGreen : ColorResources.colorIconBgRed, null, value, unit, min, max, 0, null);
    }
}
