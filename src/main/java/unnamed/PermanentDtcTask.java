package unnamed;

import android.os.AsyncTask;

/** Reads the permanent trouble codes (mode 0A) off the main thread. */
final class PermanentDtcTask extends AsyncTask<Void, Void, Void> {
    private final J1979Reader reader;
    private final PermanentDtcCallback callback;

    PermanentDtcTask(J1979Reader reader, PermanentDtcCallback callback) {
        this.reader = reader;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... params) {
        callback.onResult(reader.readDtcs(10));
        return null;
    }
}
