/*
 * Reads the readiness status in doInBackground and hands it to the callback on that background
 * thread, so the callback must move any UI work itself.
 */
package unnamed;

import android.os.AsyncTask;

/** Reads the readiness monitors off the main thread. */
final class ReadinessTask extends AsyncTask<Void, Void, Void> {
    private final J1979Reader reader;
    private final ReadinessCallback callback;

    ReadinessTask(J1979Reader reader, ReadinessCallback callback) {
        this.reader = reader;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... params) {
        callback.onResult(reader.readReadinessStatus());
        return null;
    }
}
