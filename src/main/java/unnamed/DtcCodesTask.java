package unnamed;

import android.os.AsyncTask;

/** Reads the stored trouble codes (mode 03) off the main thread. */
final class DtcCodesTask extends AsyncTask<Void, Void, Void> {
    private final J1979Reader reader;
    private final DtcCallback callback;

    DtcCodesTask(J1979Reader reader, DtcCallback callback) {
        this.reader = reader;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... params) {
        callback.onResult(reader.readDtcs(3));
        return null;
    }
}
