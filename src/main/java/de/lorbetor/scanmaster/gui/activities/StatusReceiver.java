/*
 * Forwards status broadcasts to MainActivity's handler: for the ObdState action it copies the int
 * extra "status" into msg.what and the string extra "param" into msg.obj, then sends the message.
 * Broadcasts with no action or another action are ignored.
 */
package de.lorbetor.scanmaster.gui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import unnamed.ObdState;
import kotlin.jvm.internal.Intrinsics;

public final class StatusReceiver extends BroadcastReceiver {
    final MainActivity activity;

    StatusReceiver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        MainActivity mainActivity = this.activity;
        if (Intrinsics.areEqual(action, ObdState.ACTION)) {
            Message message = new Message();
            // A missing status yields -1, which matches no handler case and is only logged there.
            message.what = intent.getIntExtra("status", -1);
            message.obj = intent.getStringExtra("param");
            Handler handler = MainActivity.getHandler(mainActivity);
            // Without a handler the status is dropped.
            if (handler != null) {
                handler.sendMessage(message);
            }
        }
    }
}
