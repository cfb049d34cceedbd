/*
 * Shows two live readings on a graph with a second y-axis, with play, pause and settings menu
 * items to control streaming. Data comes from a DatastreamViewModel whose LiveData values
 * (loading, running, available PIDs, selection changed, selected PIDs) are observed from
 * onViewCreated. Each observer calls one static lambda, which updates the menu, the wait dialog,
 * the axis ranges or the plotted points. onCreateView must set binding before onViewCreated runs
 * setupGraph, and viewModel must be assigned before any observer or menu action reads it. The
 * settings item opens a PidSelectionDialog, which calls back through applySelection and
 * onSeriesSelected.
 */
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.jjoe64.graphview.LegendRenderer;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;

import de.lorbetor.scanmaster.gui.activities.ObserverWrapper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ObdDatastreamFragment extends Fragment implements PidSelectionListener {
    public static final ObdDatastreamFragmentCompanion Companion = new ObdDatastreamFragmentCompanion(null);
    public static final int DEFAULT_LABEL_COUNT = 8;
    /**
     * Set in onCreateView and read by every graph and text update, so it must be set before
     * setupGraph or any observer runs.
     */
    private DatastreamBinding binding;
    private J1979Reader preferences;
    /**
     * Plotted on the primary y-axis. secondSeries goes on the graph's second scale.
     */
    private LineGraphSeries<DataPoint> firstSeries;
    private LineGraphSeries<DataPoint> secondSeries;
    private DatastreamViewModel viewModel;
    private MenuItem playItem;
    private MenuItem pauseItem;
    private MenuItem settingsItem;
    /**
     * X coordinate of the last appended point. It starts at 20, the right edge of the initial x
     * window, so the first appended point lands at x = 21.
     */
    private double xIndex;
    /**
     * Read once, when the fragment is constructed. It decides in appendPoints whether the second
     * series gets real values.
     */
    private boolean isPro;
    private WaitDialog mPleaseWaitDialog;

    public ObdDatastreamFragment() {
        this.preferences = AppState.INSTANCE.getReader();
        this.firstSeries = new LineGraphSeries<>(new DataPoint[0]);
        this.secondSeries = new LineGraphSeries<>(new DataPoint[0]);
        this.xIndex = 20.0;
        this.isPro = AppState.INSTANCE.isPro();
    }

    /**
     * getClass() throws NullPointerException on a null value before updateMenuState unboxes it.
     */
    public static Unit onRunningChanged$lambda(ObdDatastreamFragment focalNode, Boolean running) {
        running.getClass();
        focalNode.updateMenuState(running);
        return Unit.INSTANCE;
    }

    public static Unit onSeriesChanged$lambda(ObdDatastreamFragment focalNode, SeriesList series) {
        // Points are appended only when exactly two series are selected. With one or three items
        // the update is ignored.
        if (series.size() == 2) {
            focalNode.appendPoints(((SeriesItem) series.get(0)).getValue(), ((SeriesItem) series.get(1)).getValue());
        }
        return Unit.INSTANCE;
    }

    public static Unit onLoadingChanged$lambda(ObdDatastreamFragment focalNode, Boolean loading) {
        loading.getClass();
        focalNode.toggleWaitDialog(loading);
        // Streaming starts as soon as loading reports false, so the wait dialog closes and data
        // begins in one step.
        if (!loading) {
            DatastreamViewModel model = focalNode.viewModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                model = null;
            }

            model.start();
        }

        return Unit.INSTANCE;
    }

    /**
     * The Boolean value is not read. Each signal re-reads the current selection from the view
     * model. When the selection is null, nothing changes and the graph is not invalidated.
     */
    public static Unit refreshGraph$lambda(ObdDatastreamFragment focalNode, Boolean changed) {
        DatastreamViewModel model = focalNode.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model = null;
        }

        SeriesList selected = (SeriesList) model.getSelectedPids().getValue();
        if (selected != null) {
            DatastreamBinding binding;
            if (selected.size() > 0) {
                binding = focalNode.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }

                // Item 0 sets the primary axis range, unit label and legend title. Item 1 (below)
                // sets the same for the second scale. The value text is reset to "-" until the
                // next point arrives.
                binding.graph.getViewport().setMinY(((SeriesItem) selected.get(0)).getRange().getMin());
                binding.graph.getViewport().setMaxY(((SeriesItem) selected.get(0)).getRange().getMax());
                binding.firstValue.setText("-");
                binding.firstLabel.setText(((SeriesItem) selected.get(0)).getRange().getUnit());
                focalNode.firstSeries.setTitle(focalNode.getString(((SeriesItem) selected.get(0)).getTitleRes()));
            }

            if (selected.size() > 1) {
                binding = focalNode.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }

                binding.graph.getSecondScale().setMinY(((SeriesItem) selected.get(1)).getRange().getMin());
                binding.graph.getSecondScale().setMaxY(((SeriesItem) selected.get(1)).getRange().getMax());
                binding.secondValue.setText("-");
                binding.secondLabel.setText(((SeriesItem) selected.get(1)).getRange().getUnit());
                focalNode.secondSeries.setTitle(focalNode.getString(((SeriesItem) selected.get(1)).getTitleRes()));
            }

            DatastreamBinding current = focalNode.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                current = null;
            }

            current.graph.invalidate();
        }

        return Unit.INSTANCE;
    }

    /**
     * The new list itself is not used. Any change to the available PIDs only asks the view model
     * to refresh the selection.
     */
    public static Unit onPidsChanged$lambda(ObdDatastreamFragment focalNode, SeriesList pids) {
        DatastreamViewModel model = focalNode.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model = null;
        }

        model.refreshSelection();
        return Unit.INSTANCE;
    }

    /**
     * Enables either play or pause, never both, and dims a disabled icon to alpha 130 of 255.
     * While running (true), settings are disabled too. Menu items are null until
     * onCreateOptionsMenu runs, so earlier calls change nothing.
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
            // item still holds playItem from the first assignment in this method.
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

    private final void toggleWaitDialog(boolean isLoading) {
        // Created on first use and kept for the fragment's lifetime, so show and dismiss always
        // act on the same dialog.
        if (this.mPleaseWaitDialog == null) {
            this.mPleaseWaitDialog = WaitDialogs.Companion.create(this);
        }

        WaitDialog dialog;
        if (isLoading) {
            dialog = this.mPleaseWaitDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPleaseWaitDialog");
                dialog = null;
            }

            dialog.show();
        } else {
            dialog = this.mPleaseWaitDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPleaseWaitDialog");
                dialog = null;
            }

            dialog.dismiss();
        }

    }

    /**
     * Needs binding from onCreateView. Both y scales start at 0 to 10000 until refreshGraph
     * applies the selected ranges. With manual bounds, the x window starts at 0 to 20 and stays
     * scalable and scrollable.
     */
    private final void setupGraph() {
        DatastreamBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        binding.graph.addSeries(this.firstSeries);
        binding.graph.getViewport().setScalable(true);
        binding.graph.getViewport().setScrollable(true);
        binding.graph.getViewport().setXAxisBoundsManual(true);
        binding.graph.getViewport().setMinX(0.0D);
        binding.graph.getViewport().setMaxX(20.0D);
        binding.graph.getViewport().setYAxisBoundsManual(true);
        binding.graph.getGridLabelRenderer().setNumHorizontalLabels(9);
        binding.graph.getViewport().setMinY(0.0D);
        binding.graph.getViewport().setMaxY(1.0E4D);
        binding.graph.getSecondScale().addSeries(this.secondSeries);
        binding.graph.getSecondScale().setMinY(0.0D);
        binding.graph.getSecondScale().setMaxY(1.0E4D);
        // Set before the label colours are read below, so the second-scale labels, value and unit
        // take this series colour.
        this.secondSeries.setColor(-65536);
        binding.graph.getGridLabelRenderer().setVerticalLabelsColor(this.firstSeries.getColor());
        binding.graph.getGridLabelRenderer().setVerticalLabelsSecondScaleColor(this.secondSeries.getColor());
        binding.graph.getLegendRenderer().setVisible(true);
        binding.graph.getLegendRenderer().setAlign(LegendRenderer.LegendAlign.TOP);
        binding.graph.getLegendRenderer().setBackgroundColor(0);
        binding.graph.getLegendRenderer().setFixedPosition(16, 16);
        // The value from getColor() is used as text colour, so each value and label is tinted from its
        // own series. Alpha 0.5 draws them half transparent.
        binding.firstValue.setTextColor(this.firstSeries.getColor());
        binding.firstValue.setAlpha(0.5F);
        binding.secondValue.setTextColor(this.secondSeries.getColor());
        binding.secondValue.setAlpha(0.5F);
        binding.firstLabel.setTextColor(this.firstSeries.getColor());
        binding.firstLabel.setAlpha(0.5F);
        binding.secondLabel.setTextColor(this.secondSeries.getColor());
        binding.secondLabel.setAlpha(0.5F);
    }

    private final void showPidSelectionDialog() {
        FragmentActivity activity = this.getActivity();
        activity.getClass();
        // The cast assumes the host activity is an AppCompatActivity. Any other host throws ClassCastException.
        FragmentManager fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
        fragmentManager.getClass();
        PidSelectionDialog dialog = new PidSelectionDialog();
        // Makes this fragment the dialog's target, with request code 0. The tag given to show
        // identifies the dialog in the fragment manager.
        dialog.setTargetFragment(this, 0);
        dialog.show(fragmentManager, "fragment_select_pids_graph");
    }

    private final void appendPoints(SpeedValue measurement1, SpeedValue measurement2) {
        // The x index is advanced once per call and shared by both points, so the two series stay
        // aligned. From the start value 20, the first call plots at x = 21.
        ++this.xIndex;
        DatastreamBinding binding;
        if (this.isPro) {
            DataPoint point1 = new DataPoint(this.xIndex, measurement1.getValue());
            DataPoint point2 = new DataPoint(this.xIndex, measurement2.getValue());
            // appendData with scrollToEnd true moves the viewport to the newest point and keeps at
            // most 1000 points per series.
            this.firstSeries.appendData(point1, true, 1000);
            this.secondSeries.appendData(point2, true, 1000);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }

            binding.firstValue.setText(measurement1.getDisplayText());
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }

            binding.secondValue.setText(measurement2.getDisplayText());
        } else {
            // Without pro, the second series is plotted flat at zero.
            double x = this.xIndex;
            DataPoint point1 = new DataPoint(x, measurement1.getValue());
            DataPoint point2 = new DataPoint(x, 0.0D);
            this.firstSeries.appendData(point1, true, 1000);
            this.secondSeries.appendData(point2, true, 1000);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }

            binding.firstValue.setText(measurement1.getDisplayText());
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }

            // In place of the second reading, the value field shows a pro-only notice.
            binding.secondValue.setText(this.getText(StringIds.tx_str_Only_Pro));
        }

    }

    @Override
    public void applySelection(PidSelectionDialog dialog) {
        dialog.getClass();
        DatastreamViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model = null;
        }

        SeriesList available = (SeriesList) model.getAvailablePids().getValue();
        if (available != null) {
            dialog.setAvailablePids(available);
            SeriesList selected = (SeriesList) model.getSelectedPids().getValue();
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
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model = null;
        }

        model.setSelectedPids(seriesItems);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, the fragment's onCreateOptionsMenu is not invoked.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.getClass();
        inflater.getClass();
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(MenuIds.parameter_graph, menu);
        // Assumes the inflated menu lists play, pause and settings at indices 0, 1 and 2, matching
        // the ids checked in onOptionsItemSelected.
        this.playItem = menu.getItem(0);
        this.pauseItem = menu.getItem(1);
        this.settingsItem = menu.getItem(2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // attachToRoot is false because the framework adds the returned root to the container.
        DatastreamBinding inflated = DatastreamBinding.inflate(inflater, container, false);
        inflated.getClass();
        DatastreamBinding binding = inflated;
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        ConstraintLayout root = binding.getRoot();
        root.getClass();
        Context context = this.getContext();
        context.getClass();
        // Casts the context to AppCompatActivity to reach its action bar. A context of another type throws
        // ClassCastException.
        ActionBar actionBar = ((AppCompatActivity) context).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(StringIds.tx_obd_Datastream);
        }

        return root;
    }

    @Override
    public void onDestroyView() {
        // viewModel is only assigned in onViewCreated. Streaming stops with the view, also when
        // another section replaces this one on the back stack.
        DatastreamViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model = null;
        }

        model.stop();
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();
        int itemId = item.getItemId();
        DatastreamViewModel model;
        if (itemId == ViewIds4.menu_play) {
            model = this.viewModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                model = null;
            }

            model.start();
            return true;
        } else if (itemId == ViewIds4.menu_pause) {
            model = this.viewModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                model = null;
            }

            model.stop();
            return true;
        } else if (itemId == ViewIds4.menu_edit_settings) {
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
        this.setupGraph();
        // ViewModelProvider(this) scopes the model to the fragment, so it outlives view
        // recreation. initialize is still called on each new view.
        DatastreamViewModel model = (DatastreamViewModel) (new ViewModelProvider(this)).get(DatastreamViewModel.class);
        model.initialize();
        this.viewModel = model;
        LiveData liveData = model.getLoading();
        // Observers are bound to the view lifecycle, so they detach when the view is destroyed and
        // are registered again with the next view.
        LifecycleOwner owner = this.getViewLifecycleOwner();
        liveData.observe(owner, new ObserverWrapper(value -> onLoadingChanged$lambda(this, (Boolean) value)));
        liveData = this.viewModel.getRunning();
        owner = this.getViewLifecycleOwner();
        liveData.observe(owner, new ObserverWrapper(value -> onRunningChanged$lambda(this, (Boolean) value)));
        liveData = this.viewModel.getAvailablePids();
        owner = this.getViewLifecycleOwner();
        liveData.observe(owner, new ObserverWrapper(value -> onPidsChanged$lambda(this, (SeriesList) value)));
        liveData = this.viewModel.getSelectionChanged();
        owner = this.getViewLifecycleOwner();
        liveData.observe(owner, new ObserverWrapper(value -> refreshGraph$lambda(this, (Boolean) value)));
        liveData = this.viewModel.getSelectedPids();
        owner = this.getViewLifecycleOwner();
        liveData.observe(owner, new ObserverWrapper(value -> onSeriesChanged$lambda(this, (SeriesList) value)));
    }
}
