package com.renmero.mobile.android.feature.orderdetails.ui.mapper

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import com.renmero.mobile.android.lib.order.domain.model.OrderDetails
import javax.inject.Inject

/**
 * Turns an order's details into the texts and card models of the details screen.
 */
class OrderDetailsPresentationMapper @Inject constructor(
    @ApplicationContext val context: Context,
) {
    /** An order's lines can go into the trolley again when one of them is available. */
    fun isAddAllToTrolleyAvailable(orderDetails: OrderDetails): Boolean = orderDetails.items.any { it.productInfo.available }
}
