/*
 * Converts order responses into domain Order models and reports an empty order list as a failed
 * Result instead of an empty success. mapOrders decides between success and failure and calls
 * mapOrder for each entry. BulkQuickAddResponseMapper also calls mapOrder for a single order.
 */
package com.renmero.mobile.android.lib.quickadd.data.datasource.network.mapper

import com.renmero.mobile.android.lib.quickadd.data.datasource.network.dto.OrderDto
import com.renmero.mobile.android.lib.quickadd.data.datasource.network.dto.QuickAddOrdersResponse
import com.renmero.mobile.android.lib.quickadd.domain.model.Order
import com.renmero.mobile.android.lib.quickadd.domain.model.Slot
import com.renmero.mobile.android.lib.quickadd.domain.model.exception.OrderInEditModeException
import com.renmero.mobile.android.lib.quickadd.domain.model.exception.OrdersNotFoundException

class QuickAddOrderMapper {

    fun mapOrders(ordersResponse: QuickAddOrdersResponse): Result<List<Order>> =
        if (ordersResponse.orders.isEmpty()) {
            // The reason is only read when the list is empty. For example, NO_FUTURE_ORDERS gives
            // OrdersNotFoundException, while any unrecognised reason gives a plain Exception whose
            // message names it.
            val exception = when (ordersResponse.missingOrdersReason) {
                NO_FUTURE_ORDERS_REASON -> OrdersNotFoundException
                ORDER_IN_EDIT_MODE_REASON -> OrderInEditModeException
                else -> Exception("Orders are missing for unknown reason: ${ordersResponse.missingOrdersReason}")
            }
            Result.failure(exception)
        } else {
            Result.success(ordersResponse.orders.map { orderDto -> mapOrder(orderDto) })
        }

    fun mapOrder(orderDto: OrderDto): Order {
        val slotDto = orderDto.slot
        // The slot fields are passed by position, so their order must match the parameter order of
        // Slot's constructor.
        val slot = Slot(slotDto.startTime, slotDto.localizedStartTime, slotDto.endTime, slotDto.localizedEndTime)

        return Order(
            orderId = orderDto.orderId,
            regionId = orderDto.regionId,
            isEditable = orderDto.isEditable,
            slot = slot,
            billingAddressId = orderDto.billingAddressId
        )
    }

    companion object {
        private const val NO_FUTURE_ORDERS_REASON = "NO_FUTURE_ORDERS"

        private const val ORDER_IN_EDIT_MODE_REASON = "ORDER_IN_EDIT_MODE"
    }

}
