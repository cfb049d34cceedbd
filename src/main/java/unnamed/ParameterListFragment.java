/*
 * Screen fragment that shows live parameter readings and lets the user start, pause, or switch to
 * adding parameters. onViewCreated creates the view model, gives it the reader from the app
 * settings, and observes loading, the full item list and single updated items. Those updates show
 * or hide the wait dialog, rebuild the adapter and refresh one row. onDestroyView stops the view
 * model.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Iterator;
import java.util.Objects;

import de.lorbetor.scanmaster.gui.activities.ObserverWrapper;
import kotlin.Unit;

/**
 * Shows a list of live parameter values.
 */
public final class ParameterListFragment extends Fragment {
    private final String tag = "ParameterListFragment";

    private ParameterListBinding binding;
    private WaitDialog pleaseWaitDialog;
    private ParameterListViewModel viewModel;
    /**
     * Read once from the app settings when the fragment is built, then handed to the view model
     * each time a view is created.
     */
    private J1979Reader preferences = AppSettings.INSTANCE.getReader();
    private final ItemAdapter adapter = new ItemAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ParameterListBinding.inflate(inflater, container, false);
        ConstraintLayout layout = binding.getRoot();
        Context context = getContext();
        // The context is cast to AppCompatActivity, so the host must be one; without an action bar
        // the title is simply not set.
        ActionBar actionBar =
                ((AppCompatActivity) context)
                        .getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(ResourceIds.tx_obd_Datastream);
        }
        return layout;
    }

    @Override
    public void onDestroyView() {
        // viewModel is assigned in onViewCreated, which runs before this whenever a view was
        // created.
        viewModel.stop();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.parameterList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.parameterList.setAdapter(adapter);
        // The provider is scoped to this fragment, so the same view model comes back when the view
        // is recreated.
        viewModel = (ParameterListViewModel) new ViewModelProvider(this).get(ParameterListViewModel.class);
        viewModel.setReader(preferences);
        viewModel.getLoading().observe(getViewLifecycleOwner(), new ObserverWrapper(value -> {ParameterListFragment.this.setLoading((boolean) value); return Unit.INSTANCE;}));
        // Streaming is observed with an empty callback; onMenuItemClicked reads its current value
        // directly.
        viewModel.getStreaming().observe(getViewLifecycleOwner(), new ObserverWrapper(value -> {return Unit.INSTANCE;}));
        viewModel.getItems().observe(getViewLifecycleOwner(), new ObserverWrapper(value -> {ParameterListFragment.this.updateItems((SeriesList) value); return Unit.INSTANCE;}));
        viewModel.getUpdatedItem().observe(getViewLifecycleOwner(), new ObserverWrapper(value -> {ParameterListFragment.this.addItem((SeriesItem) value); return Unit.INSTANCE;}));
        binding.navigation.setOnNavigationItemSelectedListener(ParameterListFragment.this::onMenuItemClicked);
    }

    private void setStatusText(CharSequence text) {
        binding.statusText.setText(text);
    }

    private void setLoading(boolean loading) {
        // Created lazily on first use, then reused for every later show or dismiss.
        if (pleaseWaitDialog == null) {
            pleaseWaitDialog = WaitDialogs.Companion.create(this);
        }
        if (loading) {
            pleaseWaitDialog.show();
        } else {
            pleaseWaitDialog.dismiss();
        }
    }

    private void updateItems(SeriesList items) {
        // An empty list is reported as no parameters or a broken connection; the adapter keeps its
        // old rows.
        if (!items.isEmpty()) {
            adapter.clear();

            for (Iterator iterator = items.iterator(); iterator.hasNext();) {
                Object next = iterator.next();
                SeriesItem item = (SeriesItem) next;
                // Only selected items are shown; for example, three items with only the second
                // selected give one row.
                if (item.isSelected()) {
                    adapter.add(item);
                }
            }
        } else {
            setStatusText(getString(ResourceIds.tx_error_no_pids_or_connection_broken));
        }
    }

    private void addItem(SeriesItem item) {
        adapter.updateItem(item);
    }

    public static final ParameterListFragmentCompanion Companion = new ParameterListFragmentCompanion(null);
    public static final int MAX_SELECTED = 8;

    private boolean onMenuItemClicked(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == ViewIds3.menu_play) {
            // Start only when streaming is not already running
            if (viewModel.getStreaming().getValue() == null || Objects.equals(viewModel.getStreaming().getValue(), Boolean.FALSE)) {
                viewModel.start();
            }
        } else if (itemId == ViewIds3.menu_pause) {
            viewModel.stop();
        } else if (itemId == ViewIds3.menu_add_pid) {
            // Streaming is stopped before switching to the add screen.
            viewModel.stop();
            AddPidFragment addPidFragment = AddPidFragment.Companion.newInstance();
            FragmentManager supportFragmentManager = null;
            FragmentActivity activity = getActivity();
            if (activity != null) {
                supportFragmentManager = activity.getSupportFragmentManager();
            }
            // With no attached activity there is no manager, and every transaction step below is
            // skipped.
            FragmentTransaction fragmentTransaction = supportFragmentManager != null ? supportFragmentManager.beginTransaction() : null;
            if (fragmentTransaction != null) {
                fragmentTransaction.replace(ViewIds3.container, addPidFragment);
            }
            if (fragmentTransaction != null) {
                // Added to the back stack so that going back returns to this list.
                fragmentTransaction.addToBackStack(null);
            }
            if (fragmentTransaction != null) {
                fragmentTransaction.commit();
            }
        }
        // Reports every item as handled, including ids not matched above.
        return true;
    }
}
