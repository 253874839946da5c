/*
 * Closed set of three stateless singleton events, each printing its own name through toString.
 */
package com.renmero.mobile.android.feature.orderdetails.ui.model

sealed class AddItemsFromTrolleyEvent {
    data object NotNow : AddItemsFromTrolleyEvent()
    data object Confirm : AddItemsFromTrolleyEvent()
    data object Close : AddItemsFromTrolleyEvent()
}
