package com.renmero.mobile.android.feature.basket.ui.split.callbacks

/**
 * Encapsulates all user actions related to regular items removal
 */
internal interface RemoveRegularItemsCallbacks {
    fun onSelectRegularItems()
    /**
     * Confirmed and dismissed are separate outcomes of one selection flow.
     */
    fun onRemoveRegularItemsConfirmed()
    fun onRemoveRegularItemsDismissed()
}
