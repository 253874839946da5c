/*
 * Holds one immutable snapshot of the orders screen: the load result, past and upcoming orders,
 * one-off events for an error banner, a confirmation dialog and navigation, and the next page
 * token. The banner message is a function run on the Throwable to build text that may be null.
 */
package com.renmero.mobile.android.feature.order.ui.orders

import com.renmero.mobile.android.core.common.domain.Taxation
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.Resource

data class OrdersViewState(
    val result: Resource<*, *>,
    val ordersState: OrdersState?,
    val errorBannerMessage: Event<Throwable.() -> String?>?,
    val confirmationDialog: Event<Unit>?,
    val navEvent: Event<NavTarget>?,
    val nextPageToken: String?
) {

    sealed class NavTarget {
        data object PopBackstack : NavTarget()
        data object ShowBasket : NavTarget()
        data class OrderDetail(val orderRef: OrderReference, val isExternal: Boolean) : NavTarget()
        data class UpdateFailedPayment(val orderRef: OrderReference) : NavTarget()
    }

    data class OrdersState(
        val pastOrder: OrderStatus.PastOrder,
        val upcomingOrder: OrderStatus.UpcomingOrder,
        val pastOrderLoadingError: Throwable?,
        val taxInfoLabel: String?
    ) {

        sealed class OrderStatus {
            /**
             * Every field has a default, so PastOrder() gives an empty past-order section with no
             * page token and no tax info.
             */
            data class PastOrder(
                val ordersWithSubHeaders: List<OrderWithSubHeader> = emptyList(),
                val pageToken: String? = null,
                val retentionPeriod: String = "",
                val totalPriceTaxation: Taxation? = null
            ) : OrderStatus()

            data class UpcomingOrder(val orders: List<OrderReference>) : OrderStatus()
        }

        /**
         * Past orders are a flat list where a SubHeader entry comes before the Orders group it
         * labels.
         */
        sealed class OrderWithSubHeader {
            data class SubHeader(val headerName: String) : OrderWithSubHeader()
            data class Orders(val orderList: ArrayList<OrderReference>) : OrderWithSubHeader()
        }

        /**
         * Copies the state, replacing only the past-order error; passing null clears it.
         */
        fun withPastOrderLoadingError(e: Throwable?) =
            OrdersState(pastOrder, upcomingOrder, e, taxInfoLabel)
    }
}
