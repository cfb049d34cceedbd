package de.lorbetor.scanmaster.gui.activities;

import android.util.Log;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.snackbar.Snackbar;

import androidx.activity.OnBackPressedCallback;
import unnamed.DefaultFragment;
import unnamed.StringIds;
import unnamed.ViewIds4;

/**
 * On back: an open drawer is closed first. Outside the start fragment the press is passed on. On
 * the start fragment, a second press within 2000 ms is needed to leave.
 */
public final class MainBackCallback extends OnBackPressedCallback {
    final MainActivity activity;

    MainBackCallback(MainActivity mainActivity) {
        super(true);
        this.activity = mainActivity;
    }

    /**
     * This callback is disabled for the dispatcher call and enabled again afterwards, so later
     * presses reach it again.
     */
    private final void dispatchBackPress() {
        setEnabled(false);
        this.activity.getOnBackPressedDispatcher().onBackPressed();
        setEnabled(true);
    }

    @Override
    public void handleOnBackPressed() {
        if (MainActivity.isDebug()) {
            Log.d("SM MainActivity", "+ ON BACK PRESSED +");
        }
        DrawerLayout drawer = (DrawerLayout) this.activity.findViewById(ViewIds4.drawer_layout);
        if (drawer.isDrawerOpen(8388611)) {
            drawer.closeDrawers();
        } else {
            if (!(this.activity.getSupportFragmentManager().findFragmentById(ViewIds4.container) instanceof DefaultFragment)) {
                dispatchBackPress();
                return;
            }
            FrameLayout root = (FrameLayout) this.activity.findViewById(ViewIds4.container);
            Snackbar snackbar = Snackbar.make(root, StringIds.tx_press_once_again_to_exit, 0).setAction("Action", null);
            // The first press, or any press more than 2000 ms after the recorded one, shows the
            // hint and records the time. The leaving press does not update the timestamp.
            long currentTime = System.currentTimeMillis();
            // a second back press within two seconds leaves the app
            if (currentTime - MainActivity.getTimestamp(this.activity) > 2000) {
                snackbar.show();
                MainActivity.setTimestamp(this.activity, currentTime);
            } else {
                snackbar.dismiss();
                dispatchBackPress();
            }
        }
    }
}
