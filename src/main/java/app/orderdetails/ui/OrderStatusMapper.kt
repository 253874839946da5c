/*
 * Maps a placed order to one of a fixed set of display statuses, each pairing an icon drawable
 * with a text string resource. statusOf switches on the position of the order's status constant,
 * not its name, then refines some cases by editability, slot date, delivery type and whether the
 * order is external. Callers read iconResId and textResId from the result to render the status.
 */
package app.orderdetails.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.morrisons.atm.mobile.android.R
import app.order.model.PlacedOrder
import p.a.a.a.a0.i.checkout.DeliveryType

internal object OrderStatusMapper {

    // Branches follow the ordinals of the placed order's status
    @JvmStatic
    fun statusOf(placedOrder: PlacedOrder) = when (placedOrder.status.ordinal) {
        // Ordinal 0 yields BEFORE_CUTOFF only when the order is editable and has a slot date; if
        // either condition fails the order is shown as PICKING.
        0 -> {
            if (placedOrder.isEditable && placedOrder.slotDate != null) {
                OrderStatus.BEFORE_CUTOFF
            } else {
                OrderStatus.PICKING
            }
        }
        // Same editability and slot-date check as ordinal 0, but a failing check falls to
        // AFTER_CUTOFF instead of PICKING.
        1 -> {
            if (placedOrder.isEditable && placedOrder.slotDate != null) {
                OrderStatus.BEFORE_CUTOFF
            } else {
                OrderStatus.AFTER_CUTOFF
            }
        }
        2 -> {
            // If deliverySlot, address or deliveryType is null, the safe-call chain gives null,
            // which takes the else branch and yields NO_STATUS_HOME. Only a delivery type at
            // ordinal 0 gives the collection variant.
            when (placedOrder.deliverySlot?.address?.deliveryType?.ordinal) {
                0 -> OrderStatus.NO_STATUS_CC
                else -> OrderStatus.NO_STATUS_HOME
            }
        }
        3 -> {
            // External orders always show DELIVERED_HOME, even for click and collect. A null
            // anywhere in the chain compares unequal to CLICK_AND_COLLECT, so it also gives the
            // home status.
            if (placedOrder.deliverySlot?.address?.deliveryType == DeliveryType.CLICK_AND_COLLECT && !placedOrder.isExternal) {
                OrderStatus.DELIVERED_CC
            } else {
                OrderStatus.DELIVERED_HOME
            }
        }
        4 -> OrderStatus.CANCELLED
        // Any ordinal above 5 throws. Adding or reordering status constants therefore changes this
        // mapping and needs a matching branch.
        5 -> OrderStatus.SCRATCHED
        else -> throw NoWhenBranchMatchedException()
    }

    internal enum class OrderStatus(
        @DrawableRes val iconResId: Int,
        @StringRes val textResId: Int
    ) {
        BEFORE_CUTOFF(iconResId = R.drawable.orders_placed, textResId = R.string.order_card_editable),
        AFTER_CUTOFF(iconResId = R.drawable.orders_placed, textResId = R.string.order_title_placed),
        PICKING(iconResId = R.drawable.orders_placed, textResId = R.string.order_details_after_cut_off_message),
        DELIVERED_HOME(iconResId = R.drawable.status_yes, textResId = R.string.order_title_delivered),
        DELIVERED_CC(iconResId = R.drawable.status_yes, textResId = R.string.order_title_collected),
        CANCELLED(iconResId = R.drawable.status_no, textResId = R.string.order_card_cancelled),
        SCRATCHED(iconResId = R.drawable.status_no, textResId = R.string.order_card_scratched),
        NO_STATUS_HOME(iconResId = R.drawable.orders_placed, textResId = R.string.order_title_delivered),
        NO_STATUS_CC(iconResId = R.drawable.orders_placed, textResId = R.string.order_title_collected)
    }
}
