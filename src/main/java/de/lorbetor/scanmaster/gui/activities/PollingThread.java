/*
 * Waits in 50 ms steps for up to the given duration, stopping early once MainActivity reports the
 * dialog cancelled, then posts code 15 to the activity's handler, which dismisses the progress
 * dialog.
 */
package de.lorbetor.scanmaster.gui.activities;

import android.os.Handler;

public final class PollingThread extends Thread {
    final MainActivity activity;
    private final int intervalMs;
    private final int pollCount;

    PollingThread(int durationMs, MainActivity mainActivity) {
        this.activity = mainActivity;
        this.intervalMs = 50;
        // Integer division: 1000 ms gives 20 polls, 120 ms gives 2 (about 100 ms), and under 50 ms
        // gives 0 with no sleep at all.
        this.pollCount = durationMs / 50;
    }

    @Override
    public void run() {
        try {
            int remaining = this.pollCount;
            while (true) {
                remaining--;
                if (remaining < 0 || MainActivity.isDialogCancelled(this.activity)) {
                    break;
                } else {
                    sleep(this.intervalMs);
                }
            }
        } catch (InterruptedException e) {
            // An interrupt ends the wait early, and code 15 is still sent afterwards.
            e.printStackTrace();
        }
        Handler handler = MainActivity.getHandler(this.activity);
        if (handler != null) {
            handler.sendEmptyMessage(15);
        }
    }
}
