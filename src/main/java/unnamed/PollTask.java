package unnamed;

import java.util.TimerTask;

/** Reads the battery voltage (ATRV) and reports it as status 10. */
public class PollTask extends TimerTask {
    private final Elm327Session session;

    public PollTask(Elm327Session session) {
        this.session = session;
    }

    @Override
    public void run() {
        String voltage = session.readVoltage();
        if (!voltage.isEmpty()) session.obtain(MessageType.STATUS_BATTERY_VOLTAGE, -1, voltage).sendToTarget();
    }
}
