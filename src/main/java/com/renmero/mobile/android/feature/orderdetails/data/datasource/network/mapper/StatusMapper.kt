/*
 * Maps an order status string to OrderStatus by exact, case-sensitive match on five names; null or
 * anything else, such as "delivered", becomes UNKNOWN.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.domain.model.order.OrderStatus

class StatusMapper : (String?) -> OrderStatus {

    override fun invoke(status: String?): OrderStatus = when (status) {
        "PICKED" -> OrderStatus.PICKED
        "DELIVERED" -> OrderStatus.DELIVERED
        "SCRATCHED" -> OrderStatus.SCRATCHED
        "CANCELLED" -> OrderStatus.CANCELLED
        "FUTURE" -> OrderStatus.FUTURE
        else -> OrderStatus.UNKNOWN
    }
}
