/*
 * Background task that fetches the default sensor series, refreshes each item in turn and hands
 * the list to the listener.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.Iterator;

final class DrainTask extends AsyncTask<Void, Void, Void> {
    private J1979Reader mDataSource;
    private ReadListener mListener;

    public DrainTask(J1979Reader dataSource, ReadListener listener) {
        dataSource.getClass();
        listener.getClass();
        this.mDataSource = dataSource;
        this.mListener = listener;
    }

    @Override
    protected Void doInBackground(Void... voidArr) {
        voidArr.getClass();
        SeriesList seriesList = this.mDataSource.getSensorItemsDefault();
        Iterator iterator = seriesList.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            obj.getClass();
            ((SeriesItem) obj).refresh();
        }
        // onResult is called here on the worker thread rather than through onPostExecute, so the
        // listener runs off the main thread.
        this.mListener.onResult(seriesList);
        return null;
    }
}
