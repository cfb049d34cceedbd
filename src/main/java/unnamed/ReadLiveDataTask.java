package unnamed;

import android.os.AsyncTask;

/** Reads the given items again and again, handing each reading on, until it is cancelled. */
final class ReadLiveDataTask extends AsyncTask<Void, Void, Void> {
    private final LiveDataCallback callback;
    private final SeriesList items;

    ReadLiveDataTask(LiveDataCallback callback, SeriesList items) {
        this.callback = callback;
        this.items = items;
    }

    @Override
    protected Void doInBackground(Void... params) {
        while (!isCancelled() && !items.isEmpty()) {
            for (SeriesItem item : items) {
                if (isCancelled()) break;
                item.refresh();
                callback.onResult(item);
            }
        }
        return null;
    }
}
