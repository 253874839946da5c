/*
 * Converts order data and failures into OrdersViewState values for the orders screen. mapSuccess
 * gives each order a row labelled with its slot's formatted time range and marks the row whose id
 * equals the selected id. mapError handles failures to load orders, and mapSelectOrderError
 * handles failures to select one. Both choose localized strings from Resources by exception type
 * and fall back to a generic header and body for any other throwable.
 */
package com.renmero.mobile.android.feature.quickadd.ui.orders.mapper

import android.content.res.Resources
import com.renmero.mobile.android.core.common.domain.model.OfflineException
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.feature.quickadd.R
import com.renmero.mobile.android.feature.quickadd.ui.orders.OrderViewData
import com.renmero.mobile.android.feature.quickadd.ui.orders.OrdersViewState
import com.renmero.mobile.android.lib.quickadd.domain.model.exception.OrderInEditModeException
import com.renmero.mobile.android.lib.quickadd.domain.model.exception.OrdersNotFoundException
import com.renmero.mobile.android.lib.quickadd.ui.model.OrderUIModel

class OrdersPresentationMapper(
    private val resources: Resources,
    private val dateTimeFormatter: DateAndTimePresentationFormatter,
) {

    /**
     * Rows keep the input order. If selectedOrderId matches no id, nothing is marked selected; if
     * several orders share that id, each of them is marked.
     */
    fun mapSuccess(
        selectedOrderId: String,
        orders: List<OrderUIModel>,
    ) = OrdersViewState.Success(
        orders.map { order ->
            OrderViewData(
                id = order.id,
                text = dateTimeFormatter.formatTimeRange(order.slotStartTime, order.slotEndTime),
                isSelected = order.id == selectedOrderId,
            )
        },
    )

    /**
     * Only the no-orders case and the fallback set errorDescription. The edit-mode and offline
     * cases pass a message alone.
     */
    fun mapError(error: Throwable) = when (error) {
        is OrdersNotFoundException ->
            OrdersViewState.Error(
                errorMessage = resources.getString(R.string.bulk_quick_add_error_no_orders_header),
                errorDescription = resources.getString(R.string.bulk_quick_add_error_no_orders_body),
            )

        is OrderInEditModeException ->
            OrdersViewState.Error(
                errorMessage = resources.getString(R.string.bulk_quick_add_error_checkout_active_header),
            )

        is OfflineException ->
            OrdersViewState.Error(
                errorMessage = resources.getString(R.string.error_network),
            )

        else ->
            OrdersViewState.Error(
                errorMessage = resources.getString(R.string.feature_quick_add_bulk_quick_add_error_header),
                errorDescription = resources.getString(R.string.feature_quick_add_bulk_quick_add_error_body),
            )
    }

    /**
     * This has no OrdersNotFoundException branch, unlike mapError, so that exception falls through
     * to the generic select-order header and body.
     */
    fun mapSelectOrderError(error: Throwable) = when (error) {
        is OrderInEditModeException ->
            OrdersViewState.SelectOrderError(
                errorMessage = resources.getString(R.string.bulk_quick_add_error_checkout_active_header),
            )
        is OfflineException ->
            OrdersViewState.SelectOrderError(
                errorMessage = resources.getString(R.string.error_network),
            )
        else ->
            OrdersViewState.SelectOrderError(
                errorMessage = resources.getString(R.string.feature_quick_add_select_order_error_header),
                errorDescription = resources.getString(R.string.feature_quick_add_select_order_error_body),
            )
    }
}
