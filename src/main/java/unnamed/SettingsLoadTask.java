/*
 * A background task that reads an emissions summary and three lists of trouble codes from a
 * J1979Reader, packs them into a TroubleCodesResult and hands that result to the callback.
 */
package unnamed;

import android.os.AsyncTask;

final class SettingsLoadTask extends AsyncTask {
    private ReportCallback callback;
    private J1979Reader presenter;

    public SettingsLoadTask(J1979Reader j1979Reader, ReportCallback reportCallback) {
        super();
        this.presenter = j1979Reader;
        this.callback = reportCallback;
    }

    @Override // android.os.AsyncTask
    public Object doInBackground(Object[] objArr) {
        return loadSettings((Void[]) objArr);
    }

    protected Void loadSettings(Void... voidArr) {
        EmissionsSummary summary = this.presenter.readSummary();
        TroubleCodesResult report = new TroubleCodesResult(false, 0, null, null, null, 31, null);
        report.setMilOn(summary.isMilOn());
        report.setDtcCount(summary.getDtcCount());
        // Stored, pending and permanent codes are read with 3, 7 and 10, in that order.
        report.setStoredCodes(this.presenter.readDtcs(3));
        report.setPendingCodes(this.presenter.readDtcs(7));
        report.setPermanentCodes(this.presenter.readDtcs(10));
        // The callback runs on the AsyncTask worker thread, not the main thread, and the task's
        // result is null.
        this.callback.onResult(report);
        return null;
    }
}
