package de.lorbetor.scanmaster.gui.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import unnamed.BaseActivity;
import unnamed.LayoutIds;
import unnamed.StringIds;
import unnamed.SupportActionBar;
import unnamed.ViewIds4;

public final class HelpActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_help);
        // The toolbar must be installed before getSupportActionBar can return it. Both steps below
        // are skipped when that returns null.
        setSupportActionBar((Toolbar) findViewById(ViewIds4.toolbar1));
        SupportActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpEnabled(true);
        }
        if (supportActionBar != null) {
            supportActionBar.setTitleRes(StringIds.tx_Help);
        }
    }
}
