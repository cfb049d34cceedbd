/*
 * Runs the summary read on the AsyncTask background thread and hands the result straight to the
 * callback, which therefore also runs off the main thread.
 */
package unnamed;

import android.os.AsyncTask;

/** Reads the OBD status off the main thread. */
final class ObdStatusTask extends AsyncTask<Void, Void, Void> {
    private final J1979Reader reader;
    private final ObdStatusCallback callback;

    ObdStatusTask(J1979Reader reader, ObdStatusCallback callback) {
        this.reader = reader;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... params) {
        callback.onResult(reader.readSummary());
        return null;
    }
}
