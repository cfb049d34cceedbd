package de.lorbetor.scanmaster.gui.fragments.navigationdrawer

import android.view.View

/**
 * Drawer settings visibility is applied only through the purchase button.
 */
private suspend fun NavigationDrawerFragment.updateDrawerSettingsLayerVisibility(view: View, visible: Boolean) {
    updatePurchaseButton(view, visible)
}
