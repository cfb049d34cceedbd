/*
 * Handles back on the purchase screen by returning RESULT_OK (-1) with an empty Intent and
 * finishing the activity.
 */
package de.lorbetor.scanmaster.gui.activities;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

public final class PurchaseBackCallback extends OnBackPressedCallback {
    final PurchaseActivity activity;

    PurchaseBackCallback(PurchaseActivity purchaseActivity) {
        super(true);
        this.activity = purchaseActivity;
    }

    @Override
    public void handleOnBackPressed() {
        this.activity.setResult(-1, new Intent());
        this.activity.finish();
    }
}
