package com.renmero.mobile.android.feature.orderdetails.ui

import android.content.DialogInterface

/**
 * The cancel order dialog's confirm: the order is cancelled (the screen shows its result through
 * the view model's events).
 */
internal class BasketCheckoutAction(
    private val fragment: OrderDetailsFragment,
    private val callbacks: OrderDetailsEpoxyControllerCallbacks,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        callbacks.orderDetailsViewModel.cancelOrder()
    }
}
