/*
 * Handed to clients that bind WgsObdService in the same process, so they can call the service
 * instance directly through getService.
 */
package unnamed;

import android.os.Binder;

import de.lorbetor.diagservice.WgsObdService;

/** What binding WgsObdService gives: the service itself. */
public class WgsObdBinder extends Binder {
    private final WgsObdService service;

    public WgsObdBinder(WgsObdService service) {
        this.service = service;
    }

    public WgsObdService getService() {
        return service;
    }
}
