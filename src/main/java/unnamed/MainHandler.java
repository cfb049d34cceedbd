/*
 * Handler subclass whose constructors only forward the given looper and optional callback to
 * Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    private final Looper mLooper = Looper.getMainLooper();

    public MainHandler(final Looper looper) {
        super(looper);
    }

    public MainHandler(final Looper looper, final Callback callback) {
        super(looper, callback);
    }
}
