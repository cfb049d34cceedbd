package unnamed;

/** Each live data item as it is read again (ReadLiveDataTask); called on the task's background thread. */
public interface LiveDataCallback {
    void onResult(SeriesItem item);
}
