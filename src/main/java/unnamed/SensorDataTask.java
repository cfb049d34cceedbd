package unnamed;

import android.os.AsyncTask;

/** Builds the live data items again off the main thread, e.g. for another control unit. */
final class SensorDataTask extends AsyncTask<Void, Void, Void> {
    private final J1979Reader reader;

    SensorDataTask(J1979Reader reader) {
        this.reader = reader;
    }

    @Override
    protected Void doInBackground(Void... params) {
        reader.resetSensorItems();
        return null;
    }
}
