package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/** A "please wait" dialog with a spinner, which the user can't cancel. */
public final class WaitDialog {
    private final ProgressDialog dialog;

    public WaitDialog(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(StringIds.tx_please_wait));
        dialog.setCancelable(false);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
