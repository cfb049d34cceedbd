/*
 * Top-level settings page. On creation it sets the host activity's action bar title to the
 * settings string. It then builds the category list from XML and drops the hidden keys.
 */
package de.lorbetor.scanmaster.gui.fragments.preferences;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.ArrayIds;
import unnamed.StringIds;
import unnamed.XmlIds;

public final class SettingsRootFragment
extends PreferenceFragmentCompat {
    public static final int $stable = 8;

    private final void removeHiddenPreferences() {
        String[] stringArray = this.getResources().getStringArray(ArrayIds.hidden_preferences);
        for (String key : stringArray) {
            PreferenceScreen root = this.getPreferenceManager().getPreferenceScreen();
            root.removePreferenceRecursively(key);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set only when both the activity and its support action bar exist; if either
        // is null, the title is skipped.
        ActionBar actionBar = null;
        // The host must be an AppCompatActivity (MainActivity), or this cast fails.
        AppCompatActivity mainActivity = (AppCompatActivity) this.getActivity();
        if (mainActivity != null) {
            actionBar = mainActivity.getSupportActionBar();
        }
        if (actionBar != null) {
            actionBar.setTitle(StringIds.tx_gen_Settings);
        }
    }

    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        this.setPreferencesFromResource(XmlIds.preference_category, rootKey);
        // Pruning must follow setPreferencesFromResource, because the preference screen it edits
        // exists only after that call.
        this.removeHiddenPreferences();
    }
}
