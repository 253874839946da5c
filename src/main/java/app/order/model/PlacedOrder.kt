/*
 * Describes one placed order and derives its address, slot times, status and payment flags from
 * the stored slot, status code and payment info on each read, so changes to the var fields show up
 * at once.
 */
package app.order.model

import app.slots.model.DeliverySlot
import com.renmero.mobile.android.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.common.reference.OrderReference
import org.joda.time.DateTime
import org.joda.money.Money

data class PlacedOrder(
    var orderReference: OrderReference,
    var statusCode: String,
    val statusText: String,
    var isEditable: Boolean,
    var totalQuantity: Int,
    var totalValue: Money,
    var deliverySlot: DeliverySlot?,
    var paymentInfo: PaymentInfo,
    val isUnderEdit: Boolean,
    val buyBacks: BuyBacks?,
    val hasReceipt: Boolean,
    val isExternal: Boolean
) {

    /**
     * Null whenever deliverySlot is null, as are the three slot times below.
     */
    val deliveryAddress: DeliveryAddress?
        get() = deliverySlot?.address

    val slotDate: DateTime?
        get() = deliverySlot?.cutoffDate

    val slotEnd: DateTime?
        get() = deliverySlot?.endDate

    val slotStart: DateTime?
        get() = deliverySlot?.startDate

    val status: OrderStatus
        get() = OrderStatus.fromStatusCode(statusCode)

    val isActive: Boolean
        get() {
            // NO_STATUS also counts as inactive, so only PICKING and FUTURE orders are active; for
            // example, code "PICKED" is active, while "CANCELLED_ON_ROUTE" is not.
            return status !in listOf(
                OrderStatus.DELIVERED,
                OrderStatus.CANCELLED,
                OrderStatus.SCRATCHED,
                OrderStatus.NO_STATUS
            )
        }

    val hasFailedPayment: Boolean
        get() = paymentInfo.paymentStatus == PaymentStatus.Failed

    val isScratched: Boolean
        get() = status == OrderStatus.SCRATCHED
}
