package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * A plain alert with a title, a message and OK. MessageDialog (MainActivityHandler) is the same
 * dialog under another name.
 */
public final class DialogHelper {
    public static final DialogHelper INSTANCE = new DialogHelper();

    private DialogHelper() {
    }

    public final void show(Context context, int titleRes, int messageRes) {
        new AlertDialog.Builder(context).setTitle(titleRes).setMessage(messageRes).setPositiveButton(StringIds.tx_btn_ok, null).show();
    }
}
