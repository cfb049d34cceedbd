package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The data stream graph's state: the PIDs to choose from (the reader's parameter menu), the two
 * chosen (the first two until the user picks others), and the streaming. Each time both chosen
 * PIDs have been read again, getSelectedPids hands on the pair.
 */
public final class DatastreamViewModel extends ViewModel {
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> running = new MutableLiveData<>(false);
    private final MutableLiveData<SeriesList> availablePids = new MutableLiveData<>();
    private final MutableLiveData<SeriesList> selectedPids = new MutableLiveData<>();
    private final MutableLiveData<Boolean> selectionChanged = new MutableLiveData<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private J1979Reader reader;

    /**
     * Loads the PIDs off the main thread (the first call asks the vehicle which it supports), and
     * reads the chosen pair once there, so that the graph has a first point.
     */
    public void initialize() {
        reader = AppState.INSTANCE.getReader();
        loading.setValue(true);
        new Thread(() -> {
            SeriesList all = new SeriesList();
            for (MenuItem2 group : reader.getMenu().getItems()) all.addAll(group.getChildren());
            SeriesList selected = selectedPids.getValue();
            if (selected == null) {
                selected = new SeriesList();
                selected.addAll(all.subList(0, Math.min(2, all.size())));
                for (SeriesItem item : selected) item.refresh();
            }
            SeriesList chosen = selected;
            mainHandler.post(() -> {
                selectedPids.setValue(chosen);
                availablePids.setValue(all);
                loading.setValue(false);
            });
        }).start();
    }

    public void start() {
        SeriesList selected = selectedPids.getValue();
        if (Boolean.TRUE.equals(running.getValue()) || selected == null || selected.isEmpty()) return;
        SeriesItem last = selected.get(selected.size() - 1);
        reader.readLiveData(item -> {
            if (item == last) mainHandler.post(() -> selectedPids.setValue(selected));
        }, selected);
        running.setValue(true);
    }

    public void stop() {
        reader.cancelLiveDataRead();
        running.setValue(false);
    }

    /** Tells the graph to take the axes, units and names of the chosen PIDs. */
    public void refreshSelection() {
        selectionChanged.setValue(true);
    }

    /** Reads the new pair once (off the main thread), then hands it on. */
    public void setSelectedPids(SeriesList pids) {
        new Thread(() -> {
            for (SeriesItem item : pids) item.refresh();
            mainHandler.post(() -> {
                selectedPids.setValue(pids);
                refreshSelection();
            });
        }).start();
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<Boolean> getRunning() {
        return running;
    }

    public LiveData<SeriesList> getAvailablePids() {
        return availablePids;
    }

    public LiveData<SeriesList> getSelectedPids() {
        return selectedPids;
    }

    public LiveData<Boolean> getSelectionChanged() {
        return selectionChanged;
    }
}
