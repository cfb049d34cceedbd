/*
 * Runs the mode 05 oxygen sensor read in the AsyncTask's background method and hands the summary
 * straight to the callback on that same thread. Nothing runs on the main thread afterwards.
 */
package unnamed;

import android.os.AsyncTask;

/** Reads the oxygen sensor tests (mode 05) off the main thread. */
final class MonitorStatusTask extends AsyncTask<Void, Void, Void> {
    private final J1979Reader reader;
    private final MonitorCallback callback;

    MonitorStatusTask(J1979Reader reader, MonitorCallback callback) {
        this.reader = reader;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... params) {
        callback.onResult(reader.readMonitorTests());
        return null;
    }
}
