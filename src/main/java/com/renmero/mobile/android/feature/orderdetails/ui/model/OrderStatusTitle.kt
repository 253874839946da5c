package com.renmero.mobile.android.feature.orderdetails.ui.model

import android.content.Context
import androidx.annotation.StringRes
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.feature.orderdetails.R
import com.renmero.mobile.android.lib.order.domain.model.PlacedOrder
import com.renmero.mobile.android.lib.order.domain.model.Status
import org.joda.time.DateTime

/**
 * The order details' status title (the older details' status texts, for the newer statuses) and, when the order's
 * status is included, the status text the server gives under it.
 */
class OrderStatusTitle private constructor(
    @StringRes private val titleRes: Int,
    val subtitle: String?,
) {

    /** An editable order's title names the slot's cut-off date; without one it is the placed title. */
    fun getTitle(context: Context, deliverySlotDate: DateTime?, dateFormatter: DateAndTimePresentationFormatter): String = when {
        titleRes != R.string.order_card_editable -> context.getString(titleRes)
        deliverySlotDate != null -> context.getString(titleRes, dateFormatter.formatDateTime(deliverySlotDate))
        else -> context.getString(R.string.order_title_placed)
    }

    companion object {
        fun of(placedOrder: PlacedOrder, includeOrderStatus: Boolean): OrderStatusTitle = OrderStatusTitle(
            titleRes = when (placedOrder.status) {
                Status.FUTURE -> if (placedOrder.isEditable) R.string.order_card_editable else R.string.order_title_placed
                Status.PICKING -> R.string.order_details_after_cut_off_message
                Status.DELIVERED -> if (placedOrder.deliverySlot?.deliveryMethod == DeliveryMethod.CUSTOMER_COLLECTION) {
                    R.string.order_title_collected
                } else {
                    R.string.order_title_delivered
                }
                Status.CANCELLED -> R.string.order_card_cancelled
                Status.SCRATCHED -> R.string.order_card_scratched
            },
            subtitle = placedOrder.statusText.takeIf { includeOrderStatus },
        )
    }
}
