/*
 * Wraps a fragment and a view as a suspending Boolean callback, so invoking it passes the flag on
 * to NavigationDrawerFragment.applyPurchaseButtonColor through a private extension.
 */
package de.lorbetor.scanmaster.gui.fragments.navigationdrawer

import android.view.View
import kotlin.coroutines.Continuation

class DrawerVisibilityCoroutine(private val fragment: NavigationDrawerFragment, private val view: View, cont: Continuation<*>?) : suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) = fragment.updateDrawerSettingsLayerVisibility(view, visible)
}

private suspend fun NavigationDrawerFragment.updateDrawerSettingsLayerVisibility(view: View, visible: Boolean) {
    NavigationDrawerFragment.applyPurchaseButtonColor(this, view, visible)
}
