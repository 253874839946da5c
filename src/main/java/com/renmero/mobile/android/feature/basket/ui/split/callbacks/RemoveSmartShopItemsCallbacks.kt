package com.renmero.mobile.android.feature.basket.ui.split.callbacks

/**
 * Encapsulates all user actions related to smart shop items removal
 */
internal interface RemoveSmartShopItemsCallbacks {
    /**
     * Receives the new checked state rather than a toggle request.
     */
    fun onSmartShopItemsCheckedChange(isChecked: Boolean)
    fun onRemoveSmartShopItemsConfirmed()
    fun onRemoveSmartShopItemsDismissed()
}
