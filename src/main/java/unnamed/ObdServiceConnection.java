/*
 * Records the service reached through a binding and whether it is bound, setting both on connect
 * and clearing both on disconnect, so getService returns null whenever isBound is false.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import de.lorbetor.diagservice.WgsObdService;

/** MainActivity's binding to WgsObdService. */
public class ObdServiceConnection implements ServiceConnection {
    private WgsObdService service;
    private boolean bound = false;

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // Assumes the binder is a WgsObdBinder; a binder of another type fails this cast.
        service = ((WgsObdBinder) binder).getService();
        bound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
        bound = false;
    }

    public WgsObdService getService() {
        return service;
    }

    public boolean isBound() {
        return bound;
    }
}
