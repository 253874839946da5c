package com.renmero.mobile.android.feature.basket.ui.split.callbacks

/**
 * Encapsulates all basket actions that can be triggered in empty state
 */
internal interface EmptyCartCallbacks {
    /**
     * Leaves the empty basket without changing it.
     */
    fun onContinueShopping()
    fun onClearBasket()
    fun onDismissClearBasket()
    /**
     * Only opens the confirmation; clearing happens through onClearBasket.
     */
    fun onShowClearBasketDialog()
}
