/*
 * Turns connection status messages into changes on MainActivity: the connection LED state, the
 * progress dialog's text or its dismissal, error dialogs, and follow-up calls such as
 * onConnectionEstablished. StatusReceiver builds these messages from broadcasts, with the status
 * code in msg.what and an optional text parameter in msg.obj, and PollingThread sends code 15 when
 * its wait ends. The activity is held only weakly, so a message that arrives after it is gone is
 * dropped. Each case fetches the progress dialog anew and checks it for null, since it may not
 * exist at that moment.
 */
package de.lorbetor.scanmaster.gui.activities;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import unnamed.ConnectionState;
import kotlin.Unit;
import unnamed.Logger2;
import unnamed.DialogHelper;
import unnamed.StringIds;

final class MainActivityHandler extends Handler {
    /**
     * Weak, so queued messages do not keep the activity alive; it is read once per message.
     */
    private final WeakReference activityRef;

    public MainActivityHandler(MainActivity activity) {
        this.activityRef = new WeakReference(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Null once the activity has been collected; the message is then ignored without logging.
        final MainActivity activity = (MainActivity) this.activityRef.get();
        if (activity == null) {
            return;
        }
        // Code 10 carries the battery voltage and is kept out of the log; every other code, known
        // or not, is logged with its parameter or "null".
        if (msg.what != 10) {
            if (msg.obj == null) {
                Logger2.log("handleMessage", "msg.what = " + msg.what + " | msg.obj = null");
            } else {
                Logger2.log("handleMessage", "msg.what = " + msg.what + " | msg.obj = " + msg.obj);
            }
        }

        int i = msg.what;
        // Code 15 is handled outside the switch and only dismisses the progress dialog; codes not
        // listed in the switch end the method after logging.
        if (i != 15) {
            switch (i) {
                // Disconnected: the LED goes to the disconnected state and the dialog is closed;
                // break and return end the method alike here.
                case 0:
                    activity.updateConnectionLed(ConnectionState.CONNECTION_STATE_DISCONNECTED);
                    ProgressDialog pd2 = MainActivity.getProgressDialog(activity);
                    if (pd2 != null) {
                        pd2.dismiss();
                        break;
                    } else {
                        return;
                    }
                // Interface found: msg.obj must be non-null, and its text is appended after a
                // space, so a parameter "abc" shows as the status text followed by " abc".
                case 1:
                    activity.updateConnectionLed(ConnectionState.CONNECTION_STATE_INTERFACE_CONNECTED);
                    Object obj = msg.obj;
                    final String data = obj.toString();
                    ProgressDialog pd3 = MainActivity.getProgressDialog(activity);
                    if (pd3 != null) {
                        pd3.setMessage(activity.getResources().getText(StringIds.tx_status_interface_present) + " " + data);
                        break;
                    } else {
                        return;
                    }
                // Chip connected: the dialog shows the init status plus the parameter, and the
                // diagnostic protocol is updated even when no dialog exists.
                case 2:
                    activity.updateConnectionLed(ConnectionState.CONNECTION_STATE_CHIP_CONNECTED);
                    Object obj2 = msg.obj;
                    final String data2 = obj2.toString();
                    ProgressDialog pd4 = MainActivity.getProgressDialog(activity);
                    if (pd4 != null) {
                        pd4.setMessage(activity.getResources().getText(StringIds.tx_status_interface_init) + " " + data2);
                    }
                    activity.updateDiagnosticProtocol();
                    break;
                // Vehicle connected: the LED changes first, the dialog text is set just before the
                // dialog is dismissed, then the activity is told the connection is up.
                case 3:
                    activity.updateConnectionLed(ConnectionState.CONNECTION_STATE_CAR_CONNECTED);
                    ProgressDialog pd5 = MainActivity.getProgressDialog(activity);
                    if (pd5 != null) {
                        pd5.setMessage(activity.getResources().getText(StringIds.tx_status_interface_init));
                    }
                    ProgressDialog pd6 = MainActivity.getProgressDialog(activity);
                    if (pd6 != null) {
                        pd6.dismiss();
                    }
                    activity.onConnectionEstablished();
                    break;
                // Codes 4 and 8 close the dialog and show a fixed title and message through
                // DialogHelper, with no parameter.
                case 4:
                    ProgressDialog pd7 = MainActivity.getProgressDialog(activity);
                    if (pd7 != null) {
                        pd7.dismiss();
                    }
                    DialogHelper.INSTANCE.show(activity, StringIds.tx_error, StringIds.tx_error_bluetooth_not_available);
                    break;
                // Codes 5, 11 and 12 close the dialog and put the text of msg.obj into the single
                // format argument of a localized error template; msg.obj must be non-null here.
                case 5:
                    ProgressDialog pd8 = MainActivity.getProgressDialog(activity);
                    if (pd8 != null) {
                        pd8.dismiss();
                    }
                    Object obj3 = msg.obj;
                    final String data3 = obj3.toString();
                    Unit kotlinUnit = Unit.INSTANCE;
                    String format = String.format(activity.getResources().getString(StringIds.tx_error_bluetooth_device_not_found), Arrays.copyOf(new Object[]{data3}, 1));
                    MainActivity.showErrorMessage(activity, format);
                    break;
                // Code 6 closes the dialog and opens the adapter wizard instead of showing an
                // error.
                case 6:
                    ProgressDialog pd9 = MainActivity.getProgressDialog(activity);
                    if (pd9 != null) {
                        pd9.dismiss();
                    }
                    activity.openAdapterWizard();
                    break;
                // Code 7 only updates the dialog text, with a colon before the parameter; the LED
                // stays as it is.
                case 7:
                    Object obj4 = msg.obj;
                    final String data6 = obj4.toString();
                    ProgressDialog pd10 = MainActivity.getProgressDialog(activity);
                    if (pd10 != null) {
                        pd10.setMessage(activity.getResources().getText(StringIds.tx_opening_connection) + ": " + data6);
                        break;
                    } else {
                        return;
                    }
                case 8:
                    ProgressDialog pd11 = MainActivity.getProgressDialog(activity);
                    if (pd11 != null) {
                        pd11.dismiss();
                    }
                    DialogHelper.INSTANCE.show(activity, StringIds.tx_error, StringIds.tx_error_bluetooth_device_bussy);
                    break;
                // Code 9 marks the connection as disconnected and fills the no-connection template
                // with the localized no-answer text, whereas code 12 fills the same template with
                // msg.obj.
                case 9:
                    activity.updateConnectionLed(ConnectionState.CONNECTION_STATE_DISCONNECTED);
                    ProgressDialog pd12 = MainActivity.getProgressDialog(activity);
                    if (pd12 != null) {
                        pd12.dismiss();
                    }
                    String answerFromEcu = activity.getString(StringIds.tx_gen_No_answer_from_ecu);
                    Unit kotlinUnit2 = Unit.INSTANCE;
                    String format2 = String.format(activity.getResources().getString(StringIds.tx_gen_No_connection_to_vehicle), Arrays.copyOf(new Object[]{answerFromEcu}, 1));
                    MainActivity.showErrorMessage(activity, format2);
                    break;
                // A null parameter leaves the shown voltage unchanged.
                case 10:
                    Object obj5 = msg.obj;
                    if (obj5 != null) {
                        activity.setBatteryVoltage(obj5.toString());
                        break;
                    } else {
                        return;
                    }
                case 11:
                    ProgressDialog pd13 = MainActivity.getProgressDialog(activity);
                    if (pd13 != null) {
                        pd13.dismiss();
                    }
                    Object obj6 = msg.obj;
                    final String data4 = obj6.toString();
                    Unit kotlinUnit3 = Unit.INSTANCE;
                    String format3 = String.format(activity.getResources().getString(StringIds.tx_error_wifi_device_not_found), Arrays.copyOf(new Object[]{data4}, 1));
                    MainActivity.showErrorMessage(activity, format3);
                    break;
                case 12:
                    ProgressDialog pd14 = MainActivity.getProgressDialog(activity);
                    if (pd14 != null) {
                        pd14.dismiss();
                    }
                    Object obj7 = msg.obj;
                    final String data5 = obj7.toString();
                    Unit kotlinUnit4 = Unit.INSTANCE;
                    String format4 = String.format(activity.getResources().getString(StringIds.tx_gen_No_connection_to_vehicle), Arrays.copyOf(new Object[]{data5}, 1));
                    MainActivity.showErrorMessage(activity, format4);
                    break;
                default:
                    return;
            }
        } else {
            // Reached whether the poll wait ran out, was cancelled or was interrupted.
            ProgressDialog pd = MainActivity.getProgressDialog(activity);
            if (pd != null) {
                pd.dismiss();
            }
        }
    }
}
