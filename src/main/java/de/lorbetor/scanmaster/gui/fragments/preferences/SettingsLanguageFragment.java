/*
 * Settings page for the app language. It builds the screen from an XML resource and strips every
 * preference whose key is listed in the shared hidden_preferences array. It then hooks the
 * language preference so that each new choice is passed to LanguageManager along with the host
 * activity.
 */
package de.lorbetor.scanmaster.gui.fragments.preferences;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import unnamed.ArrayIds;
import unnamed.LanguageManager;
import unnamed.XmlIds;

public final class SettingsLanguageFragment
extends PreferenceFragmentCompat {
    public static final int $stable = 8;

    private final void removeHiddenPreferences() {
        // removePreferenceRecursively returns false for a key this screen lacks, so keys meant for
        // other pages are skipped.
        String[] stringArray = this.getResources().getStringArray(ArrayIds.hidden_preferences);
        for (String key : stringArray) {
            PreferenceScreen root = this.getPreferenceManager().getPreferenceScreen();
            root.removePreferenceRecursively(key);
        }
    }

    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        this.setPreferencesFromResource(XmlIds.fragmented_preferences_language, rootKey);
        this.removeHiddenPreferences();
        // A chosen language is applied at once; MainActivity applies the stored one when it starts.
        Preference language = this.findPreference("opt_language_selected");
        if (language != null) {
            language.setOnPreferenceChangeListener((preference, value) -> {
                LanguageManager.INSTANCE.setLanguage(this.requireActivity(), (String) value);
                // Returning true lets the preference store the new value; false would reject the
                // change.
                return true;
            });
        }
    }
}
