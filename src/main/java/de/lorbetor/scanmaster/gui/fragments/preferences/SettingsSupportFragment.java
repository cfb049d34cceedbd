/*
 * Support settings page offering two log actions: sending the log and deleting it. The click
 * listeners are attached in onStart, after onCreatePreferences has built and pruned the screen.
 * Sending calls Logger2.sendLog directly. Deleting first shows a warning dialog, and only its OK
 * button reaches onDeleteLogConfirmed, which calls Logger2.deleteLog. Cancel uses an empty
 * handler, so the dialog just closes.
 */
package de.lorbetor.scanmaster.gui.fragments.preferences;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import unnamed.ArrayIds;
import unnamed.DrawableIds2;
import unnamed.Logger2;
import unnamed.StringIds;
import unnamed.XmlIds;

public final class SettingsSupportFragment
extends PreferenceFragmentCompat {
    public static final int $stable = 8;

    private final void removeHiddenPreferences() {
        String[] stringArray = this.getResources().getStringArray(ArrayIds.hidden_preferences);
        for (String key : stringArray) {
            PreferenceScreen root = this.getPreferenceManager().getPreferenceScreen();
            root.removePreferenceRecursively(key);
        }
    }

    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        this.setPreferencesFromResource(XmlIds.fragmented_preferences_support, rootKey);
        this.removeHiddenPreferences();
    }

    public void onStart() {
        super.onStart();
        Preference preferenceManager = this.findPreference("opt_support_send_log");
        // A null result means the key was removed as hidden or is absent, so no listener is
        // attached.
        if (preferenceManager != null) {
            preferenceManager.setOnPreferenceClickListener(given -> SettingsSupportFragment.onSendLogClicked(this, given));
        }
        Preference preferenceDelete = this.findPreference("opt_support_delete_log");
        if (preferenceDelete != null) {
            preferenceDelete.setOnPreferenceClickListener(given -> SettingsSupportFragment.onDeleteLogClicked(this, given));
        }
    }

    /**
     * Kept empty on purpose: the dialog dismisses itself after any button press, and nothing else
     * has to happen.
     */
    public static void ignoreDialogClick(DialogInterface dialog, int which) {
    }

    public static boolean onSendLogClicked(SettingsSupportFragment fragment, Preference it) {
        Context context = fragment.requireContext();
        Logger2.sendLog(context, "Send logs by user");
        // Returning true marks the click as handled.
        return true;
    }

    public static boolean onDeleteLogClicked(SettingsSupportFragment fragment, Preference it) {
        // The dialog is built on getActivity(), so the fragment must still be attached when the
        // preference is clicked.
        AlertDialog.Builder alert = new AlertDialog.Builder(fragment.getActivity());
        alert.setTitle(StringIds.tx_pref_Delete_warning_dialog_title);
        alert.setMessage(StringIds.tx_pref_Delete_question);
        alert.setIcon(DrawableIds2.ic_warning_white_24dp);
        alert.setPositiveButton(StringIds.tx_btn_ok, (dialog, which) -> SettingsSupportFragment.onDeleteLogConfirmed(fragment, dialog, which));
        alert.setNegativeButton(StringIds.tx_btn_cancel, SettingsSupportFragment::ignoreDialogClick);
        alert.show();
        return true;
    }

    /**
     * The dialog and which arguments are unused; requireContext throws if the fragment has been
     * detached by the time OK is pressed.
     */
    public static void onDeleteLogConfirmed(SettingsSupportFragment fragment, DialogInterface dialog, int which) {
        Logger2 logger2 = Logger2.INSTANCE;
        Context context = fragment.requireContext();
        logger2.deleteLog(context);
    }
}
