package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The freeze frame screen's data: the frame's items as the reader read them, and whether a read runs. */
public final class FreezeFrameViewModel extends ViewModel {
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private final MutableLiveData<SeriesList> items = new MutableLiveData<>();

    public void load(J1979Reader reader) {
        loading.setValue(true);
        reader.readFreezeFrame(result -> {
            items.postValue(result);
            loading.postValue(false);
        });
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<SeriesList> getItems() {
        return items;
    }
}
