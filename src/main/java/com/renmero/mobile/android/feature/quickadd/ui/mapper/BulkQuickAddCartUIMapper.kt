/*
 * Maps BulkQuickAddDetails and Order from the domain to the UI models, field by field. Both are
 * member extensions, so callers use them inside with(mapper).
 */
package com.renmero.mobile.android.feature.quickadd.ui.mapper

import com.renmero.mobile.android.lib.quickadd.domain.model.BulkQuickAddDetails
import com.renmero.mobile.android.lib.quickadd.domain.model.Order
import com.renmero.mobile.android.lib.quickadd.ui.model.BulkQuickAddCartUIDetails
import com.renmero.mobile.android.lib.quickadd.ui.model.BulkQuickAddProductUIDetails
import com.renmero.mobile.android.lib.quickadd.ui.model.BulkQuickAddUIUnsuccessfulChange
import com.renmero.mobile.android.lib.quickadd.ui.model.BulkQuickCartUIModel
import com.renmero.mobile.android.lib.quickadd.ui.model.OrderUIModel

/**
 * Turns the bulk quick add's domain models into the parcelable models the sheet keeps; an order's
 * slot shows in its localized times.
 */
class BulkQuickAddCartUIMapper {

    /**
     * The nested order goes through Order.toUI below. Each product's unsuccessful change becomes a
     * UI change only when it is present and stays null otherwise.
     */
    fun BulkQuickAddDetails.toUI() = BulkQuickCartUIModel(
        order = order.toUI(),
        ordersNumber = ordersNumber,
        bulkQuickAddCartUIDetails = with(bulkQuickAddCartDetails) {
            BulkQuickAddCartUIDetails(
                cartId = cartId,
                slotId = slotId,
                cartTotalPrice = cartTotalPrice,
                products = products.map {
                    BulkQuickAddProductUIDetails(
                        productId = it.productId,
                        productQuantity = it.productQuantity,
                        productUpdateQuantity = it.productUpdateQuantity,
                        unsuccessfulChange = it.unsuccessfulChange?.let { change -> BulkQuickAddUIUnsuccessfulChange(change.quantity, change.reason) },
                    )
                },
            )
        },
    )

    /**
     * Only the slot's localized start and end times are kept; the slot object itself is not.
     */
    fun Order.toUI() = OrderUIModel(
        id = orderId,
        slotStartTime = slot.localizedStartTime,
        slotEndTime = slot.localizedEndTime,
        billingAddressId = billingAddressId,
    )
}
