/*
 * Waits on a background thread while the shared ObdState.state stays at 7, and completes the
 * service's connection through its dispatcher only if the state never changed.
 */
package de.lorbetor.diagservice;

import unnamed.ObdState;

class ConnectionWaiter extends Thread {
    private final int port;
    final WgsObdService service;
    private final int pollIntervalMs;
    private final int maxAttempts;

    ConnectionWaiter(WgsObdService service) {
        this.service = service;
        this.pollIntervalMs = 50;
        this.port = 52000;
        // 1040 polls at 50 ms each give roughly 52 seconds of waiting.
        this.maxAttempts = 4 * (5 * 52);
    }

    public void run() {
        int attempts = maxAttempts;
        try {
            while(--attempts >= 0 && ObdState.state == 7) {
                Thread.sleep(pollIntervalMs);
            }
            // Any other state ends the thread without calling finishConnect.
            if (ObdState.state != 7) {
                return;
            }

            try {
                service.connection.finishConnect();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (InterruptedException e) {
            e.printStackTrace();
            return;
        }
    }
}
