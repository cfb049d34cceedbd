package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The connection's state and its status broadcasts (ChipContext, ConnectionConstants and
 * BroadcastActions are this class). Messages of the adapter session arrive here on the main
 * thread and go out as ACTION broadcasts with the extras "status" (int) and "param" (text).
 */
public class ObdState extends Handler {
    public static final String ACTION = "de.lorbetor.diagservice.STATUS";
    /**
     * The last connection status: 0 disconnected, 1 adapter present, 2 adapter connected, 3 car
     * connected, 7 connecting, or an error code. The battery voltage (10) leaves it as it is.
     */
    public static volatile int state;
    private final Context context;

    public ObdState(Context context) {
        super(Looper.getMainLooper());
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what < 0) return;
        // MSG_TEXT carries a string resource id
        String param = msg.obj instanceof Integer ? context.getString((Integer) msg.obj)
                : msg.obj == null ? null : msg.obj.toString();
        if (msg.what != MessageType.STATUS_BATTERY_VOLTAGE.status) state = msg.what;
        Intent intent = new Intent(ACTION);
        intent.putExtra("status", msg.what);
        intent.putExtra("param", param);
        context.sendBroadcast(intent);
    }
}
