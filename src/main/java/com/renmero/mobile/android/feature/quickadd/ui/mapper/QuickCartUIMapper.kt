/*
 * Maps quick carts and orders to UI models through member extensions, so callers use them inside
 * with(mapper). Both public cart mappings end in the private QuickCart.toUI and differ only in
 * where the order count and the order come from.
 */
package com.renmero.mobile.android.feature.quickadd.ui.mapper

import com.renmero.mobile.android.lib.quickadd.domain.model.Order
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickCart
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickCarts
import com.renmero.mobile.android.lib.quickadd.domain.model.UnsuccessfulChangeReason
import com.renmero.mobile.android.lib.quickadd.ui.model.OrderUIModel
import com.renmero.mobile.android.lib.quickadd.ui.model.QuickCartUIModel
import com.renmero.mobile.android.lib.quickadd.ui.model.UnsuccessfulQuantityChangeReason

/**
 * Turns the quick add's domain models into the parcelable models the single-product sheet keeps.
 */
class QuickCartUIMapper {

    /**
     * A fresh result takes its order count and its order from the QuickCarts wrapper.
     */
    fun QuickCarts.toUI() = quickCart.toUI(ordersNumber, order.toUI())

    /** An updated cart keeps the order and order count of the cart it replaces. */
    fun QuickCart.toUI(previous: QuickCartUIModel) = toUI(previous.ordersNumber, previous.order)

    /**
     * Built the same way as the bulk mapper's Order.toUI, keeping only the slot's localized times.
     */
    fun Order.toUI() = OrderUIModel(
        id = orderId,
        slotStartTime = slot.localizedStartTime,
        slotEndTime = slot.localizedEndTime,
        billingAddressId = billingAddressId,
    )

    /**
     * The reason maps one to one but renames two cases: TIME_RESTRICTION becomes
     * TIME_SLOT_NOT_STARTED and EXCEEDED_MAX_QUANTITY becomes MAX_QUANTITY_EXCEEDED. With no
     * change, or a change with no reason, the result is null.
     */
    private fun QuickCart.toUI(ordersNumber: Int, order: OrderUIModel) = QuickCartUIModel(
        quickCartId = quickCartId,
        cartId = cartId,
        slotId = slotId,
        ordersNumber = ordersNumber,
        productQuantity = productQuantity,
        productPrice = productPrice,
        cartTotalPrice = cartTotalPrice,
        order = order,
        unsuccessfulQuantityChangeReason = when (unsuccessfulChange?.reason) {
            UnsuccessfulChangeReason.OUT_OF_STOCK -> UnsuccessfulQuantityChangeReason.OUT_OF_STOCK
            UnsuccessfulChangeReason.LIMITED_AVAILABILITY -> UnsuccessfulQuantityChangeReason.LIMITED_AVAILABILITY
            UnsuccessfulChangeReason.TIME_RESTRICTION -> UnsuccessfulQuantityChangeReason.TIME_SLOT_NOT_STARTED
            UnsuccessfulChangeReason.EXCEEDED_MAX_QUANTITY -> UnsuccessfulQuantityChangeReason.MAX_QUANTITY_EXCEEDED
            null -> null
        },
    )
}
