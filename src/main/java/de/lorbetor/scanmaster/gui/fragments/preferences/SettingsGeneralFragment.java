/*
 * Preference screen for general settings: it loads the general preferences XML and then removes
 * every key listed in the hidden_preferences array resource, as the communications screen does.
 */
package de.lorbetor.scanmaster.gui.fragments.preferences;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import unnamed.ArrayIds;
import unnamed.XmlIds;

public final class SettingsGeneralFragment extends PreferenceFragmentCompat {
    public static final int $stable = 8;

    /**
     * Must run after setPreferencesFromResource; removePreferenceRecursively also searches nested
     * groups, and an empty array returns early.
     */
    private final void removeHiddenPreferences() {
        final String [] stringArray = this.getResources().getStringArray(ArrayIds.hidden_preferences);
        stringArray.getClass();
        final java.lang.String [] array = stringArray;
        if (array.length == 0 != false) {
            return;
        }
        for (int length = array.length, i = 0; i < length; ++i) {
            final java.lang.String s = array[i];
            this.getPreferenceManager().getPreferenceScreen().removePreferenceRecursively(s);
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        this.setPreferencesFromResource(XmlIds.fragmented_preferences_general, rootKey);
        this.removeHiddenPreferences();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.findPreference("opt_design");
    }
}
