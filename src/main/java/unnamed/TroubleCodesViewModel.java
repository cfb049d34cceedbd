package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The trouble code screen's data: the codes the reader reads, whether a read runs, and the result of a clear. */
public final class TroubleCodesViewModel extends ViewModel {
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> cleared = new MutableLiveData<>();
    private final MutableLiveData<TroubleCodesResult> troubleCodes = new MutableLiveData<>();

    public void loadTroubleCodes(J1979Reader reader) {
        loading.setValue(true);
        reader.readTroubleCodes(result -> {
            troubleCodes.postValue(result);
            loading.postValue(false);
        });
    }

    /** Clears the codes (mode 04) off the main thread; cleared then tells whether the control unit took it. */
    public void clearTroubleCodes(J1979Reader reader) {
        loading.setValue(true);
        new Thread(() -> {
            boolean done = reader.clearTroubleCodes();
            loading.postValue(false);
            cleared.postValue(done);
        }).start();
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<Boolean> getCleared() {
        return cleared;
    }

    public LiveData<TroubleCodesResult> getTroubleCodes() {
        return troubleCodes;
    }
}
