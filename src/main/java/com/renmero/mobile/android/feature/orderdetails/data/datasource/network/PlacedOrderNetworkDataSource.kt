package com.renmero.mobile.android.feature.orderdetails.data.datasource.network

import com.renmero.mobile.android.core.common.data.datasource.network.mapper.OrderSummaryDtoMapper
import com.renmero.mobile.android.core.common.domain.Charge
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
import com.renmero.mobile.android.lib.order.domain.model.PlacedOrder
import com.renmero.mobile.android.lib.order.domain.model.PlacedOrders
import com.renmero.mobile.android.lib.order.domain.model.RecentOrders
import kotlin.coroutines.cancellation.CancellationException

@OpenForTesting
internal class PlacedOrderNetworkDataSource(
    private val orderEditRestClient: OrderEditRestClient,
    private val recentOrdersDtoMapper: RecentOrdersDtoMapper,
    private val orderDetailsDtoMapper: OrderDetailsDtoMapper,
    private val externalOrderDetailsDtoMapper: ExternalOrderDetailsDtoMapper,
    private val placedOrdersDtoMapper: PlacedOrdersDtoMapper,
    private val v2OrdersMapper: V2OrdersMapper,
    private val paginatedPastOrderMapper: PaginatedPastOrderMapper,
    private val statusMapper: V2OrdersMapper.StatusMapper,
) {
    suspend fun getRecentOrders(): Result<RecentOrders, Throwable> = orderEditRestClient.getRecentOrders()
        .mapSuccess { dto ->
            with(recentOrdersDtoMapper.placedOrderSummaryDtoMapper) {
                // The total counts every delivered, scratched and upcoming DTO, but only the first
                // scratched and the first delivered order are mapped. For example, 3 delivered, 1
                // scratched and 2 upcoming give totalOrderCount 6 and deliveredOrdersCount 3.
                RecentOrders(
                    totalOrderCount = dto.delivered.size + dto.scratched.size + dto.upcoming.size,
                    deliveredOrdersCount = dto.delivered.size,
                    upcomingOrders = dto.upcoming.map { toPlacedOrder(it) },
                    scratchedOrder = dto.scratched.firstOrNull()?.let { toPlacedOrder(it) },
                    deliveredOrder = dto.delivered.firstOrNull()?.let { toPlacedOrder(it) },
                )
            }
        }

    suspend fun getOrderDetails(orderReference: OrderReference): Result<OrderDetails, Throwable> =
        orderEditRestClient.getOrderDetails(orderReference)
            .mapSuccess { orderDetailsDto ->
                orderDetailsDtoMapper.toOrderDetails(orderDetailsDto)
            }

    suspend fun getExternalOrderDetails(orderReference: OrderReference): Result<OrderDetails, Throwable> =
        orderEditRestClient.getExternalOrder(orderReference)
            .mapSuccess {
                // The with block makes placedOrderSummaryDtoMapper, loyaltyAmountDtoMapper and
                // productDtoMapper resolve against externalOrderDetailsDtoMapper.
                with(externalOrderDetailsDtoMapper) {
                    OrderDetails(
                        order = placedOrderSummaryDtoMapper.toPlacedOrder(it.summary),
                        loyalty = it.loyalty?.let {
                            OrderDetails.Loyalty(
                                redeem = loyaltyAmountDtoMapper.toLoyaltyAmount(it.redeemed),
                                earnings = loyaltyAmountDtoMapper.toLoyaltyAmount(it.earnings),
                            )
                        },
                        items = it.items.map {
                            OrderDetailsItem(
                                availableQuantity = it.availableQuantity,
                                substitutedQuantity = it.substitutedQuantity,
                                missingQuantity = it.missingQuantity,
                                product = productDtoMapper.map(it.productInfo, null),
                                substitutes = it.substitutes.map { substitute ->
                                    OrderDetailsItem.SubstituteItem(
                                        quantity = substitute.quantity,
                                        isAccepted = substitute.accepted,
                                        product = productDtoMapper.map(substitute.productInfo, null),
                                    )
                                },
                            )
                        },
                        taxesTotals = TaxesTotalsDtoMapper.toTaxDetails(
                            netTotal = it.summary.finalPrice,
                            taxesTotals = it.summary.taxesTotals,
                        ),
                        orderSummaryLines = OrderSummaryDtoMapper.toOrderSummaryLines(
                            it.orderSummary?.lines,
                        ),
                        splitLines = OrderSummaryDtoMapper.toOrderSummaryLines(
                            it.orderSummary?.split,
                        ),
                        bagCharge = it.charges?.map {
                            // Only the first CarrierBag charge is kept and any others are dropped.
                            // The result is null when charges is null or when no charge maps to
                            // CarrierBag.
                            Charge(Charge.Type.fromString(it.type), it.amount)
                        }?.firstOrNull { it.type == Charge.Type.CarrierBag },
                    )
                }
            }

    suspend fun getOrders(): Result<PlacedOrders, Throwable> = orderEditRestClient.getOrders()
        .mapSuccess {
            // totalPostTaxation is null when the response has no totalPriceTaxation.
            PlacedOrders(
                totalPostTaxation = it.totalPriceTaxation?.toTaxation(),
                orders = placedOrdersDtoMapper.placedOrderMapper.apply(it),
            )
        }

    /**
     * kotlin.Result.map does not catch, so an exception thrown by v2OrdersMapper propagates to the
     * caller instead of becoming a failure.
     */
    suspend fun getUpcomingOrders(): kotlin.Result<List<PlacedOrder.V2.Upcoming>> =
        try {
            kotlin.Result.success(orderEditRestClient.getOrdersV3())
        } catch (e: CancellationException) {
            // Cancellation must reach the coroutine instead of becoming a failed result.
            throw e
        } catch (e: Throwable) {
            kotlin.Result.failure(e)
        }.map { v2OrdersMapper.apply(it) }

    /**
     * As in getUpcomingOrders, an exception from paginatedPastOrderMapper escapes the returned
     * Result.
     */
    suspend fun getPastOrdersPaginated(nextToken: String?): kotlin.Result<PlacedOrder.PastOrderPage> =
        try {
            kotlin.Result.success(orderEditRestClient.getPaginatedOrders(nextToken))
        } catch (e: CancellationException) {
            // Cancellation must reach the coroutine instead of becoming a failed result.
            throw e
        } catch (e: Throwable) {
            kotlin.Result.failure(e)
        }.map { paginatedPastOrderMapper.apply(it) }

    /**
     * Counts every order in the response whose mapped status is neither CANCELLED nor SCRATCHED,
     * with no date check here. For example, 5 orders with 1 cancelled and 1 scratched give 3.
     */
    suspend fun getOrdersCountForLast90Days(): Result<Int, Throwable> = orderEditRestClient.getOrders()
        .mapSuccess { dto ->
            dto.orders
                .filter {
                    val status = statusMapper(it.status)
                    status != OrderStatus.CANCELLED && status != OrderStatus.SCRATCHED
                }
                .size
        }
}
