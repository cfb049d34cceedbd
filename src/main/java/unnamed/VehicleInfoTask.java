/*
 * Runs readVehicleInfoData on the AsyncTask worker thread and passes its result straight to the
 * callback from that thread, so the callback must switch to the main thread before touching views.
 */
package unnamed;

import android.os.AsyncTask;

/** Reads the vehicle information (mode 09) off the main thread. */
final class VehicleInfoTask extends AsyncTask<Void, Void, Void> {
    private final J1979Reader reader;
    private final VehicleInfoCallback callback;

    VehicleInfoTask(J1979Reader reader, VehicleInfoCallback callback) {
        this.reader = reader;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... params) {
        callback.onResult(reader.readVehicleInfoData());
        return null;
    }
}
