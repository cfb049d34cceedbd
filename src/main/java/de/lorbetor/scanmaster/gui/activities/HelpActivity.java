/*
 * Plain help screen: it inflates the help layout, installs its toolbar as the action bar and, when
 * one is present, shows the Up arrow and the Help title.
 */
package de.lorbetor.scanmaster.gui.activities;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import unnamed.LayoutIds;
import unnamed.StringIds;
import unnamed.ViewIds4;

public final class HelpActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_help);
        setSupportActionBar((Toolbar) findViewById(ViewIds4.toolbar1));
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar can return null, so each use is guarded.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (supportActionBar != null) {
            supportActionBar.setTitle(StringIds.tx_Help);
        }
    }
}
