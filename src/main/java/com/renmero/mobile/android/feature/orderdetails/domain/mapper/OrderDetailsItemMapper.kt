/*
 * Totals an order line's items by summing its available, missing and substituted quantities.
 */
package com.renmero.mobile.android.feature.orderdetails.domain.mapper

import com.renmero.mobile.android.lib.order.domain.model.OrderDetailsItem

class OrderDetailsItemMapper {

    companion object {

        /**
         * For example, 3 available, 1 missing and 2 substituted gives 6.
         */
        @JvmStatic
        fun countItems(orderDetailsItem: OrderDetailsItem): Int =
            orderDetailsItem.availableQuantity + orderDetailsItem.missingQuantity + orderDetailsItem.substitutedQuantity
    }
}
