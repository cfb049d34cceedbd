package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The parameter list's state: the reader's live data items (those of its parameter menu, whose
 * selection AddPidFragment changes), and the selected ones read again and again while streaming.
 */
public final class ParameterListViewModel extends ViewModel {
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> streaming = new MutableLiveData<>(false);
    private final MutableLiveData<SeriesList> items = new MutableLiveData<>();
    private final MutableLiveData<SeriesItem> updatedItem = new MutableLiveData<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private J1979Reader reader;

    /** Loads the items off the main thread (the first call asks the vehicle which PIDs it supports). */
    public void setReader(J1979Reader reader) {
        this.reader = reader;
        loading.setValue(true);
        new Thread(() -> {
            SeriesList all = new SeriesList();
            for (MenuItem2 group : reader.getMenu().getItems()) all.addAll(group.getChildren());
            mainHandler.post(() -> {
                items.setValue(all);
                loading.setValue(false);
            });
        }).start();
    }

    /** Reads the selected items until stop(); each reading comes through getUpdatedItem. */
    public void start() {
        SeriesList selected = new SeriesList();
        if (items.getValue() != null) {
            for (SeriesItem item : items.getValue()) if (item.isSelected()) selected.add(item);
        }
        reader.readLiveData(item -> mainHandler.post(() -> updatedItem.setValue(item)), selected);
        streaming.setValue(true);
    }

    public void stop() {
        reader.cancelLiveDataRead();
        streaming.setValue(false);
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<Boolean> getStreaming() {
        return streaming;
    }

    public LiveData<SeriesList> getItems() {
        return items;
    }

    public LiveData<SeriesItem> getUpdatedItem() {
        return updatedItem;
    }
}
