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

    /**
     * The smart shop card has been seen; key names the card and the page view it was seen in.
     */
    fun onSmartShopCardImpressed(key: String)
}
