/*
 * Fetches order data through OrderEditRestClient and turns each response DTO into a domain model
 * with the injected mappers. Every public function makes one client call and maps only the
 * successful payload. Five functions return the app's own Result and map it with mapSuccess.
 * getUpcomingOrders and getPastOrdersPaginated instead wrap the call in kotlin.Result themselves,
 * rethrowing cancellation. No state is kept between calls, so they may run in any order or
 * concurrently.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network

import com.renmero.mobile.android.core.common.data.datasource.network.mapper.OrderSummaryDtoMapper
import com.renmero.mobile.android.common.domain.model.Charge
import com.renmero.mobile.android.core.common.domain.model.order.OrderStatus
import com.renmero.mobile.android.core.common.domain.toTaxation
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.archcomponents.result.mapSuccess
import com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.ExternalOrderDetailsDtoMapper
import com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.OrderDetailsDtoMapper
import com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.PaginatedPastOrderMapper
import com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.PlacedOrdersDtoMapper
import com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.RecentOrdersDtoMapper
import com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.TaxesTotalsDtoMapper
import com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper.V2OrdersMapper
import com.renmero.mobile.android.lib.order.data.OrderEditRestClient
import com.renmero.mobile.android.lib.order.domain.model.OrderDetails
import com.renmero.mobile.android.lib.order.domain.model.OrderDetailsItem
import com.renmero.mobile.android.lib.order.domain.model.PaginatedPastOrders
import com.renmero.mobile.android.lib.order.domain.model.PlacedOrder
import com.renmero.mobile.android.lib.order.domain.model.PlacedOrders
import com.renmero.mobile.android.lib.order.domain.model.RecentOrders
import com.renmero.mobile.android.lib.order.domain.model.V2Orders
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds no state beyond its constructor dependencies; orderEditRestClient is the only public
 * property, and all mappers are private.
 */
@OpenForTesting
internal class PlacedOrderNetworkDataSource(
    val orderEditRestClient: OrderEditRestClient,
    private val recentOrdersDtoMapper: RecentOrdersDtoMapper,
    private val orderDetailsDtoMapper: OrderDetailsDtoMapper,
    private val externalOrderDetailsDtoMapper: ExternalOrderDetailsDtoMapper,
    private val placedOrdersDtoMapper: PlacedOrdersDtoMapper,
    private val v2OrdersMapper: V2OrdersMapper,
    private val paginatedPastOrderMapper: PaginatedPastOrderMapper,
    private val statusMapper: V2OrdersMapper.StatusMapper,
) {
    /**
     * Sums the three DTO lists for the total and maps every upcoming order, but keeps only the
     * first scratched and the first delivered order; an empty list yields null for that field.
     */
    suspend fun getRecentOrders(): Result<RecentOrders, Throwable> = orderEditRestClient.getRecentOrders()
        .mapSuccess { dto ->
            with(recentOrdersDtoMapper.placedOrderSummaryDtoMapper) {
                // Example: 2 delivered, 1 scratched and 3 upcoming orders give totalOrderCount 6,
                // deliveredOrdersCount 2 and three upcoming PlacedOrder values.
                RecentOrders(
                    totalOrderCount = dto.delivered.size + dto.scratched.size + dto.upcoming.size,
                    deliveredOrdersCount = dto.delivered.size,
                    upcomingOrders = dto.upcoming.map { toPlacedOrder(it) },
                    scratchedOrder = dto.scratched.firstOrNull()?.let { toPlacedOrder(it) },
                    deliveredOrder = dto.delivered.firstOrNull()?.let { toPlacedOrder(it) },
                )
            }
        }

    /**
     * All conversion is left to orderDetailsDtoMapper; this function only chains it onto the
     * client call.
     */
    suspend fun getOrderDetails(orderReference: OrderReference): Result<OrderDetails, Throwable> =
        orderEditRestClient.getOrderDetails(orderReference)
            .mapSuccess { orderDetailsDto ->
                orderDetailsDtoMapper.map(orderDetailsDto)
            }

    /**
     * Unlike getOrderDetails, assembles OrderDetails field by field using the sub-mappers that
     * externalOrderDetailsDtoMapper exposes, so a change to the external DTO shape is handled
     * here.
     */
    suspend fun getExternalOrderDetails(orderReference: OrderReference): Result<OrderDetails, Throwable> =
        orderEditRestClient.getExternalOrder(orderReference)
            .mapSuccess {
                // The with block brings the sub-mappers into scope, so the unqualified mapper
                // names below resolve against externalOrderDetailsDtoMapper.
                with(externalOrderDetailsDtoMapper) {
                    OrderDetails(
                        placedOrder = placedOrderSummaryDtoMapper.toPlacedOrder(it.summary),
                        loyalty = it.loyalty?.let {
                            // Built only when the response has a loyalty block; otherwise loyalty
                            // stays null.
                            OrderDetails.Loyalty(
                                loyaltyRedeemed = loyaltyAmountDtoMapper.toLoyaltyAmount(it.redeemed),
                                loyaltyEarnings = loyaltyAmountDtoMapper.toLoyaltyAmount(it.earnings),
                            )
                        },
                        items = it.items.map {
                            // Each DTO item maps one-to-one, and productDtoMapper receives null as
                            // its second argument for both the item and its substitutes. imageIds
                            // is always an empty list here.
                            OrderDetailsItem(
                                availableQuantity = it.availableQuantity,
                                substitutedQuantity = it.substitutedQuantity,
                                missingQuantity = it.missingQuantity,
                                productInfo = productDtoMapper.map(it.productInfo, null),
                                substitutes = it.substitutes.map { substitute ->
                                    OrderDetailsItem.SubstituteItem(
                                        quantity = substitute.quantity,
                                        accepted = substitute.accepted,
                                        productInfo = productDtoMapper.map(substitute.productInfo, null),
                                        imageIds = emptyList<Any>(),
                                    )
                                },
                                imageIds = emptyList<Any>(),
                            )
                        },
                        taxDetails = taxesTotalsDtoMapper.toTaxDetails(
                            totalPriceWithMembershipSavingsPrice = it.summary.finalPrice,
                            taxesTotals = it.summary.taxesTotals,
                        ),
                        orderSummary = orderSummaryDtoMapper.toOrderSummaryLines(
                            it.orderSummary?.lines,
                        ),
                        paymentSplit = orderSummaryDtoMapper.toOrderSummaryLines(
                            it.orderSummary?.split,
                        ),
                        carrierBagCharge = it.charges?.map {
                            // Every charge type is converted with ChargeType.fromString and the
                            // first CarrierBag charge is kept. A null charges list or no
                            // carrier-bag entry leaves carrierBagCharge null.
                            Charge(Charge.ChargeType.fromString(it.type), it.amount)
                        }?.firstOrNull { it.type == Charge.ChargeType.CarrierBag },
                    )
                }
            }

    /**
     * Maps orders with the v2OrdersMapper held by placedOrdersDtoMapper, not the v2OrdersMapper
     * injected into this class.
     */
    suspend fun getOrders(): Result<PlacedOrders, Throwable> = orderEditRestClient.getOrders()
        .mapSuccess {
            // totalValueTaxation is null when the response has no totalPriceTaxation.
            PlacedOrders(
                totalValueTaxation = it.totalPriceTaxation?.toTaxation(),
                orders = placedOrdersDtoMapper.v2OrdersMapper.apply(it),
            )
        }

    /**
     * Any non-cancellation exception from the client becomes a failed kotlin.Result. The mapper
     * runs through Result.map, so it runs only on success, and an exception thrown inside the
     * mapper propagates instead of becoming a failure.
     */
    suspend fun getUpcomingOrders(): kotlin.Result<List<V2Orders.Order>> =
        try {
            kotlin.Result.success(orderEditRestClient.getOrdersV3())
        } catch (e: CancellationException) {
            // Cancellation must reach the coroutine instead of becoming a failed result.
            throw e
        } catch (e: Throwable) {
            kotlin.Result.failure(e)
        }.map { v2OrdersMapper.apply(it) }

    /**
     * nextToken is passed to the client as given, null included. Error handling and mapping follow
     * the same pattern as getUpcomingOrders.
     */
    suspend fun getPastOrdersPaginated(nextToken: String?): kotlin.Result<PaginatedPastOrders> =
        try {
            kotlin.Result.success(orderEditRestClient.getPaginatedOrders(nextToken))
        } catch (e: CancellationException) {
            // Cancellation must reach the coroutine instead of becoming a failed result.
            throw e
        } catch (e: Throwable) {
            kotlin.Result.failure(e)
        }.map { paginatedPastOrderMapper.apply(it) }

    /**
     * Reuses the getOrders endpoint and counts the orders whose mapped status is neither CANCELLED
     * nor SCRATCHED; no date check is made here. Example: 5 orders with one cancelled and one
     * scratched give 3.
     */
    suspend fun getOrdersCountForLast90Days(): Result<Int, Throwable> = orderEditRestClient.getOrders()
        .mapSuccess { dto ->
            dto.orders
                .filter {
                    // statusMapper is invoked as a function on the raw DTO status, so the
                    // comparison below uses the same OrderStatus values that V2OrdersMapper
                    // produces.
                    val status = statusMapper(it.status)
                    status != OrderStatus.CANCELLED && status != OrderStatus.SCRATCHED
                }
                .size
        }
}
