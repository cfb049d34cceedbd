package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The OBD status screen's data: the status the reader reads, and whether a read runs. */
public final class ObdStatusViewModel extends ViewModel {
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private final MutableLiveData<EmissionsSummary> status = new MutableLiveData<>();

    /** Reads the status off the main thread, and with it the fuel system and OBD standard items the screen lists. */
    public void load(J1979Reader reader) {
        loading.setValue(true);
        reader.readObdStatus(result -> {
            for (String key : new String[]{"SAE.FUELSYS1", "SAE.FUELSYS2", "SAE.OBDSUP"}) {
                SeriesItem item = reader.getSensorItems().findByKey(key);
                if (item != null) item.refresh();
            }
            status.postValue(result);
            loading.postValue(false);
        });
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<EmissionsSummary> getStatus() {
        return status;
    }
}
