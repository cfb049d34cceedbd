package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The "please wait" dialog of the diagnostic screens while a reading runs (also called PleaseWaitDialog). */
public final class WaitDialog extends AlertDialog {
    WaitDialog(Context context) {
        super(context);
        setMessage(context.getString(StringIds.tx_please_wait));
        setCancelable(false);
    }
}
