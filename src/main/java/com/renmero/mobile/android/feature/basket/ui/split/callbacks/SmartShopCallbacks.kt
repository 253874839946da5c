package com.renmero.mobile.android.feature.basket.ui.split.callbacks

/**
 * Encapsulates all user actions related to smart shop items
 */
interface SmartShopCallbacks {
    /**
     * Opening details and dismissing are independent; neither implies the other.
     */
    fun onSmartShopDetailsClicked()
    fun onSmartShopDismissed()
}
