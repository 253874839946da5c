/*
 * Lists the events the orders screen can raise: retries, loading the next orders, refresh, dialog
 * dismissal, a ThreeDSError, and order clicks or impressions that carry an OrderItemModel.
 */
package com.renmero.mobile.android.feature.order.ui.model

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.common.reference.ReferenceFactory

sealed class OrdersAction {
    data object OnRetryClick : OrdersAction()
    data object OnRetryOldListClick : OrdersAction()
    data object OnLoadNextOrders : OrdersAction()
    /**
     * Carries the clicked order together with the changeStoreApproved flag; as a data class, two
     * clicks compare equal only when both values match.
     */
    data class OnOrderClick(val orderItem: OrderItemModel, val changeStoreApproved: Boolean) : OrdersAction() {
        companion object {
            private val factory: ReferenceFactory<OrderReference> = OrderReference.CREATOR
        }
    }

    data class UpcomingImpression(val orderItem: OrderItemModel) : OrdersAction() {
        companion object {
            private val factory: ReferenceFactory<OrderReference> = OrderReference.CREATOR
        }
    }
    data object DismissDialog: OrdersAction()
    data object ThreeDSError: OrdersAction()
    data object Refresh: OrdersAction()
}
