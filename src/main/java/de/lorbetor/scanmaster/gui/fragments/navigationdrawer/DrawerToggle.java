/*
 * Extends the action-bar drawer toggle so that drawer open and close events also update the owning
 * NavigationDrawerFragment. The first open records that the user has seen the drawer, both in the
 * fragment's field and in the default SharedPreferences under the same key name the fragment reads
 * in onCreate. Every open or close asks the host activity to rebuild its options menu.
 */
package de.lorbetor.scanmaster.gui.fragments.navigationdrawer;

import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import androidx.appcompat.app.ActionBarDrawerToggle;

public final class DrawerToggle extends ActionBarDrawerToggle {

    final NavigationDrawerFragment fragment;

    DrawerToggle(
            NavigationDrawerFragment nav,
            FragmentActivity activity,
            DrawerLayout drawerLayout,
            @StringRes int openResId,
            @StringRes int closeResId) {
        super(activity, drawerLayout, openResId, closeResId);
        this.fragment = nav;
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        super.onDrawerOpened(drawerView);

        // Events can arrive after the fragment has left its activity, so stopping here keeps
        // requireContext from throwing and keeps a detached host from being touched.
        if (!fragment.isAdded()) return;

        // Mark first open as "learned"
        if (!NavigationDrawerFragment.isDrawerLearned(fragment)) {
            NavigationDrawerFragment.setDrawerLearned(fragment, true);
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext());
            sp.edit().putBoolean("navigation_drawer_learned", true).apply();
        }

        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // Rebuilding the menu makes the fragment's onCreateOptionsMenu run again and re-check
            // whether the drawer is open.
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        super.onDrawerClosed(drawerView);

        if (!fragment.isAdded()) return;

        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }
}
