package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Shows up to two live PID readings on one graph, the first on the main axis and the second on the
 * second scale. Implements PidSelectionListener so the PID dialog can report back here.
 */
public final class ObdDatastreamFragment extends Fragment implements PidSelectionListener {
    public static final ObdDatastreamFragmentCompanion Companion = new ObdDatastreamFragmentCompanion(null);
    public static final int DEFAULT_LABEL_COUNT = 8;
    private DatastreamBinding binding;
    private J1979Reader preferences;
    private cd2 firstSeries;
    private cd2 secondSeries;
    private DatastreamViewModel viewModel;
    private MenuItem playItem;
    private MenuItem pauseItem;
    private MenuItem settingsItem;
    private double xIndex;
    private boolean isPro;
    private WaitDialog mPleaseWaitDialog;

    public ObdDatastreamFragment() {
        this.preferences = AppState.INSTANCE.getReader();
        this.firstSeries = new cd2(new ds0[0]);
        this.secondSeries = new cd2(new ds0[0]);
        // Starts at the same 20.0 that setupGraph passes after 0.0 to the viewport. appendPoints
        // increments before plotting, so the first sample lands at x = 21.0.
        this.xIndex = 20.0;
        this.isPro = AppState.INSTANCE.isPro();
    }

    public static mb5 onRunningChanged$lambda(ObdDatastreamFragment focalNode, Boolean running) {
        // getClass() here and below throws NullPointerException on a null argument, so a null
        // value fails fast at this point.
        running.getClass();
        focalNode.updateMenuState(running);
        return mb5.a;
    }

    public static mb5 onSeriesChanged$lambda(ObdDatastreamFragment focalNode, SeriesList series) {
        // Points are only added when exactly two readings arrive. Any other size is ignored and
        // leaves the graph unchanged.
        if (series.size() == 2) {
            focalNode.appendPoints(((SeriesItem) series.get(0)).getValue(), ((SeriesItem) series.get(1)).getValue());
        }
        return mb5.a;
    }

    public static mb5 onLoadingChanged$lambda(ObdDatastreamFragment focalNode, Boolean loading) {
        loading.getClass();
        focalNode.toggleWaitDialog(loading);
        // Once loading ends, the wait dialog is dismissed and streaming starts without the user
        // pressing play.
        if (!loading) {
            DatastreamViewModel model = focalNode.viewModel;
            if (model == null) {
                fw1.i("viewModel");
                model = null;
            }

            model.start();
        }

        return mb5.a;
    }

    public static mb5 refreshGraph$lambda(ObdDatastreamFragment focalNode, Boolean changed) {
        DatastreamViewModel model = focalNode.viewModel;
        if (model == null) {
            fw1.i("viewModel");
            model = null;
        }

        // Reads the current selection. A null value leaves the graph as it is.
        SeriesList selected = (SeriesList) model.getSelectedPids().e();
        if (selected != null) {
            DatastreamBinding binding;
            if (selected.size() > 0) {
                binding = focalNode.binding;
                if (binding == null) {
                    fw1.i("binding");
                    binding = null;
                }

                // The first selected PID sets the main axis from its range min and max, and
                // supplies the unit label and series name.
                binding.graph.getViewport().E(((SeriesItem) selected.get(0)).getRange().getMin());
                binding.graph.getViewport().C(((SeriesItem) selected.get(0)).getRange().getMax());
                // Shows "-" until the next sample fills the value in.
                binding.firstValue.setText("-");
                binding.firstLabel.setText(((SeriesItem) selected.get(0)).getRange().getUnit());
                focalNode.firstSeries.p(focalNode.getString(((SeriesItem) selected.get(0)).getNameRes()));
            }

            if (selected.size() > 1) {
                binding = focalNode.binding;
                if (binding == null) {
                    fw1.i("binding");
                    binding = null;
                }

                // The second selected PID drives the second scale in the same way as the first
                // drives the main axis.
                binding.graph.getSecondScale().h(((SeriesItem) selected.get(1)).getRange().getMin());
                binding.graph.getSecondScale().g(((SeriesItem) selected.get(1)).getRange().getMax());
                binding.secondValue.setText("-");
                binding.secondLabel.setText(((SeriesItem) selected.get(1)).getRange().getUnit());
                focalNode.secondSeries.p(focalNode.getString(((SeriesItem) selected.get(1)).getNameRes()));
            }

            DatastreamBinding current = focalNode.binding;
            if (current == null) {
                fw1.i("binding");
                current = null;
            }

            current.graph.invalidate();
        }

        return mb5.a;
    }

    public static mb5 onPidsChanged$lambda(ObdDatastreamFragment focalNode, SeriesList pids) {
        DatastreamViewModel model = focalNode.viewModel;
        if (model == null) {
            fw1.i("viewModel");
            model = null;
        }

        model.refreshSelection();
        return mb5.a;
    }

    /**
     * The items are set by position in onCreateOptionsMenu, so each may still be null; every
     * access is guarded. While running, play and settings are disabled and pause is enabled. When
     * stopped, it is the reverse.
     */
    private final void updateMenuState(boolean engineOn) {
        MenuItem item = this.playItem;
        if (engineOn) {
            if (item != null) {
                item.setEnabled(false);
            }

            item = this.playItem;
            if (item != null) {
                Drawable icon = item.getIcon();
                if (icon != null) {
                    // 130 of 255 is roughly half opacity, marking the item as disabled.
                    icon.setAlpha(130);
                }
            }

            item = this.pauseItem;
            if (item != null) {
                item.setEnabled(true);
            }

            item = this.pauseItem;
            if (item != null) {
                Drawable icon = item.getIcon();
                if (icon != null) {
                    icon.setAlpha(255);
                }
            }

            item = this.settingsItem;
            if (item != null) {
                item.setEnabled(false);
            }

            item = this.settingsItem;
            if (item != null) {
                Drawable icon = item.getIcon();
                if (icon != null) {
                    icon.setAlpha(130);
                }
            }
        } else {
            if (item != null) {
                item.setEnabled(true);
            }

            item = this.playItem;
            if (item != null) {
                Drawable icon = item.getIcon();
                if (icon != null) {
                    icon.setAlpha(255);
                }
            }

            item = this.pauseItem;
            if (item != null) {
                item.setEnabled(false);
            }

            item = this.pauseItem;
            if (item != null) {
                Drawable icon = item.getIcon();
                if (icon != null) {
                    icon.setAlpha(130);
                }
            }

            item = this.settingsItem;
            if (item != null) {
                item.setEnabled(true);
            }

            item = this.settingsItem;
            if (item != null) {
                Drawable icon = item.getIcon();
                if (icon != null) {
                    icon.setAlpha(255);
                }
            }
        }

    }

    /**
     * The dialog is created on first use and reused for every later show and dismiss.
     */
    private final void toggleWaitDialog(boolean isLoading) {
        if (this.mPleaseWaitDialog == null) {
            this.mPleaseWaitDialog = WaitDialogFactory.Companion.create(this);
        }

        WaitDialog dialog;
        if (isLoading) {
            dialog = this.mPleaseWaitDialog;
            if (dialog == null) {
                fw1.i("mPleaseWaitDialog");
                dialog = null;
            }

            dialog.show();
        } else {
            dialog = this.mPleaseWaitDialog;
            if (dialog == null) {
                fw1.i("mPleaseWaitDialog");
                dialog = null;
            }

            dialog.dismiss();
        }

    }

    private final void setupGraph() {
        DatastreamBinding binding = this.binding;
        if (binding == null) {
            fw1.i("binding");
            binding = null;
        }

        binding.graph.a(this.firstSeries);
        binding.graph.getViewport().F(true);
        binding.graph.getViewport().G(true);
        binding.graph.getViewport().H(true);
        // Both axes start at 0 to 10000 until a selection arrives and refreshGraph replaces the
        // limits.
        binding.graph.getViewport().D(0.0D);
        binding.graph.getViewport().B(20.0D);
        binding.graph.getViewport().J(true);
        binding.graph.getGridLabelRenderer().K(9);
        binding.graph.getViewport().E(0.0D);
        binding.graph.getViewport().C(1.0E4D);
        binding.graph.getSecondScale().a(this.secondSeries);
        binding.graph.getSecondScale().h(0.0D);
        binding.graph.getSecondScale().g(1.0E4D);
        binding.graph.getGridLabelRenderer().L(this.firstSeries.g());
        binding.graph.getGridLabelRenderer().M(this.secondSeries.g());
        binding.graph.getLegendRenderer().f(true);
        binding.graph.getLegendRenderer().c(hb2.TOP);
        binding.graph.getLegendRenderer().d(0);
        binding.graph.getLegendRenderer().e(16, 16);
        this.secondSeries.o(-65536);
        // The value from g() is used as text colour, so each value and label is tinted from its
        // own series. Alpha 0.5 draws them half transparent.
        binding.firstValue.setTextColor(this.firstSeries.g());
        binding.firstValue.setAlpha(0.5F);
        binding.secondValue.setTextColor(this.secondSeries.g());
        binding.secondValue.setAlpha(0.5F);
        binding.firstLabel.setTextColor(this.firstSeries.g());
        binding.firstLabel.setAlpha(0.5F);
        binding.secondLabel.setTextColor(this.secondSeries.g());
        binding.secondLabel.setAlpha(0.5F);
    }

    private final void showPidSelectionDialog() {
        FragmentActivity activity = this.getActivity();
        activity.getClass();
        // The cast assumes the host activity is a vl. Any other host throws ClassCastException.
        FragmentManager fragmentManager = ((vl) activity).getSupportFragmentManager();
        fragmentManager.getClass();
        PidSelectionDialog dialog = new PidSelectionDialog();
        // The target fragment is what lets the dialog call applySelection and onSeriesSelected on
        // this fragment.
        dialog.setTargetFragment(this, 0);
        dialog.show(fragmentManager, "fragment_select_pids_graph");
    }

    private final void appendPoints(SpeedValue measurement1, SpeedValue measurement2) {
        // Incremented before use, so both points of one sample share the same x.
        ++this.xIndex;
        DatastreamBinding binding;
        if (this.isPro) {
            ds0 point1 = new ds0(this.xIndex, measurement1.getValue());
            ds0 point2 = new ds0(this.xIndex, measurement2.getValue());
            this.firstSeries.k(point1, true, 1000);
            this.secondSeries.k(point2, true, 1000);
            binding = this.binding;
            if (binding == null) {
                fw1.i("binding");
                binding = null;
            }

            binding.firstValue.setText(measurement1.getDisplayText());
            binding = this.binding;
            if (binding == null) {
                fw1.i("binding");
                binding = null;
            }

            binding.secondValue.setText(measurement2.getDisplayText());
        } else {
            // Without pro, the second series is plotted flat at zero.
            double x = this.xIndex;
            ds0 point1 = new ds0(x, measurement1.getValue());
            ds0 point2 = new ds0(x, 0.0D);
            this.firstSeries.k(point1, true, 1000);
            this.secondSeries.k(point2, true, 1000);
            binding = this.binding;
            if (binding == null) {
                fw1.i("binding");
                binding = null;
            }

            binding.firstValue.setText(measurement1.getDisplayText());
            binding = this.binding;
            if (binding == null) {
                fw1.i("binding");
                binding = null;
            }

            // In the non-pro branch, the second value text shows the pro-only notice instead of a
            // reading.
            binding.secondValue.setText(this.getText(R.string.tx_str_Only_Pro));
        }

    }

    @Override
    public void applySelection(PidSelectionDialog dialog) {
        dialog.getClass();
        DatastreamViewModel model = this.viewModel;
        if (model == null) {
            fw1.i("viewModel");
            model = null;
        }

        SeriesList available = (SeriesList) model.getAvailablePids().e();
        if (available != null) {
            dialog.setAvailablePids(available);
            SeriesList selected = (SeriesList) model.getSelectedPids().e();
            if (selected != null) {
                if (selected.size() > 0) {
                    Object item = selected.get(0);
                    item.getClass();
                    dialog.setFirstSelection((SeriesItem) item);
                    if (selected.size() > 1) {
                        item = selected.get(1);
                        item.getClass();
                        dialog.setSecondSelection((SeriesItem) item);
                    }
                }
            }
        }

    }

    @Override
    public void onSeriesSelected(SeriesList seriesItems) {
        seriesItems.getClass();
        DatastreamViewModel model = this.viewModel;
        if (model == null) {
            fw1.i("viewModel");
            model = null;
        }

        // Hands the new selection to the view model. The graph is redrawn by the observers
        // registered in onViewCreated.
        model.setSelectedPids(seriesItems);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called for this fragment.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.getClass();
        inflater.getClass();
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.parameter_graph, menu);
        // Items are taken by position, so the menu resource must keep play, pause and settings in
        // that order for updateMenuState to dim the right ones.
        this.playItem = menu.getItem(0);
        this.pauseItem = menu.getItem(1);
        this.settingsItem = menu.getItem(2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        DatastreamBinding inflated = DatastreamBinding.inflate(inflater, container, false);
        inflated.getClass();
        DatastreamBinding binding = inflated;
        this.binding = binding;
        if (binding == null) {
            fw1.i("binding");
            binding = null;
        }

        ConstraintLayout root = binding.getRoot();
        root.getClass();
        Context context = this.getContext();
        context.getClass();
        // Casts the context to vl to reach its action bar. A context of another type throws
        // ClassCastException.
        o4 actionBar = ((vl) context).getSupportActionBar();
        if (actionBar != null) {
            actionBar.z(R.string.tx_obd_Datastream);
        }

        return root;
    }

    @Override
    public void onDestroy() {
        // viewModel is only assigned in onViewCreated. Streaming stops when the fragment is
        // destroyed, not when its view is.
        DatastreamViewModel model = this.viewModel;
        if (model == null) {
            fw1.i("viewModel");
            model = null;
        }

        model.stop();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();
        int itemId = item.getItemId();
        DatastreamViewModel model;
        if (itemId == R.id.menu_play) {
            model = this.viewModel;
            if (model == null) {
                fw1.i("viewModel");
                model = null;
            }

            model.start();
            return true;
        } else if (itemId == R.id.menu_pause) {
            model = this.viewModel;
            if (model == null) {
                fw1.i("viewModel");
                model = null;
            }

            model.stop();
            return true;
        } else if (itemId == R.id.menu_edit_settings) {
            this.showPidSelectionDialog();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // The graph is set up before any observer is registered, so both series are attached
        // before the first point can be appended.
        this.setupGraph();
        DatastreamViewModel model = (DatastreamViewModel) (new mk5(this)).a(DatastreamViewModel.class);
        // initialize() runs on every view creation, including after the view is recreated.
        model.initialize();
        this.viewModel = model;
        mf2 liveData = model.getLoading();
        hc2 owner = this.getViewLifecycleOwner();
        // Observers are tied to the view lifecycle owner, so they detach when the view is
        // destroyed. This keeps a recreated view from receiving callbacks twice.
        liveData.g(owner, new ObserverWrapper(value -> onLoadingChanged$lambda(this, (Boolean) value)));
        liveData = this.viewModel.getRunning();
        owner = this.getViewLifecycleOwner();
        liveData.g(owner, new ObserverWrapper(value -> onRunningChanged$lambda(this, (Boolean) value)));
        liveData = this.viewModel.getAvailablePids();
        owner = this.getViewLifecycleOwner();
        liveData.g(owner, new ObserverWrapper(value -> onPidsChanged$lambda(this, (SeriesList) value)));
        liveData = this.viewModel.getSelectionChanged();
        owner = this.getViewLifecycleOwner();
        liveData.g(owner, new ObserverWrapper(value -> refreshGraph$lambda(this, (Boolean) value)));
        liveData = this.viewModel.getSelectedPids();
        owner = this.getViewLifecycleOwner();
        liveData.g(owner, new ObserverWrapper(value -> onSeriesChanged$lambda(this, (SeriesList) value)));
    }
}
