/*
 * Maps a page of past-order DTOs into PaginatedPastOrders as an RxJava Function. The outer mapper
 * hands the grouped orders map to PaginatedOrdersMapper, which runs OrdersMapper over each group's
 * list. OrdersMapper uses StatusMapper and DeliveryMapper per order before building each PastOrder
 * through its factory. The page token, retention period and taxation are copied onto the result.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.domain.toTaxation
import com.renmero.mobile.android.lib.order.data.datasource.network.dto.PaginatedPastOrderDto
import com.renmero.mobile.android.lib.order.data.datasource.network.dto.PastOrderDto
import com.renmero.mobile.android.lib.order.domain.model.PaginatedPastOrders
import com.renmero.mobile.android.lib.order.domain.model.PastOrder
import io.reactivex.functions.Function

internal class PaginatedPastOrderMapper(
    private val orderResponseFactory: PaginatedPastOrders.Factory,
    private val pageOrdersMapper: PaginatedOrdersMapper
) : Function<PaginatedPastOrderDto, PaginatedPastOrders> {

    override fun apply(dto: PaginatedPastOrderDto): PaginatedPastOrders =
        orderResponseFactory.create(
            orders = LinkedHashMap(pageOrdersMapper(dto.orders)),
            continuationToken = dto.pageToken,
            retentionPeriod = dto.retentionPeriod,
            taxation = dto.totalPriceTaxation?.toTaxation()
        )

    internal class PaginatedOrdersMapper(
        private val ordersMapper: OrdersMapper,
    ) : (Map<String, List<PastOrderDto>>) -> Map<String, List<PastOrder>> {

        override fun invoke(orders: Map<String, List<PastOrderDto>>): Map<String, List<PastOrder>> =
            orders.mapValues { ordersMapper(it.value) }
    }

    internal class OrdersMapper(
        private val pastOrderFactory: PastOrder.Factory,
        private val statusMapper: StatusMapper,
        private val deliveryMapper: DeliveryMapper
    ) : (List<PastOrderDto>) -> List<PastOrder> {

        /**
         * Output order and size follow the input list; past orders built here never carry a
         * collection code or order number, and delivery stays null when the DTO has none.
         */
        override fun invoke(pastOrderDtos: List<PastOrderDto>): List<PastOrder> =
            pastOrderDtos.map { order ->
                pastOrderFactory.create(
                    id = order.id,
                    status = statusMapper(order.status),
                    statusMessage = order.statusMessage,
                    isEditable = order.isEditable,
                    isExternal = order.isExternal,
                    delivery = order.delivery?.let(deliveryMapper::invoke),
                    totalPrice = order.totalPrice,
                    collectionCode = null,
                    orderNumber = null,
                )
            }
    }
}
