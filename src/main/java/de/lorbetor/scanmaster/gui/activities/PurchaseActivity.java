/*
 * Shows the purchase screen from a view binding, with a toolbar carrying an up arrow, and hands
 * back to the caller with an OK result when back is pressed, through PurchaseBackCallback.
 */
package de.lorbetor.scanmaster.gui.activities;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PurchaseActivityCompanion;
import unnamed.PurchaseBinding;
import unnamed.ViewIds4;

public final class PurchaseActivity extends AppCompatActivity {
    public static final PurchaseActivityCompanion Companion = new PurchaseActivityCompanion(null);
    public static final int STABILITY = 8;
    private PurchaseBinding binding;

    private final void setUpToolbar() {
        // The toolbar is looked up in the content view, so setUpToolbar has to run after
        // setContentView.
        setSupportActionBar((Toolbar) findViewById(ViewIds4.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PurchaseBinding inflatedBinding = PurchaseBinding.inflate(getLayoutInflater());
        this.binding = inflatedBinding;
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflatedBinding = null;
        }
        ConstraintLayout root = inflatedBinding.getRoot();
        setContentView(root);
        setUpToolbar();
        // Tied to this activity's lifecycle; being enabled, the callback takes the back press in
        // place of the dispatcher's default handling.
        getOnBackPressedDispatcher().addCallback(this, new PurchaseBackCallback(this));
    }
}
