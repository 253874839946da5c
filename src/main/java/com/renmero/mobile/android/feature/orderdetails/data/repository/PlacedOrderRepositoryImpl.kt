/*
 * Implements the placed-order repository by passing each read straight to one network data source,
 * with no caching or mapping. Cancelling an order goes through the data source's order-edit client
 * and reports the outcome as a Kotlin Result instead of throwing.
 */
package com.renmero.mobile.android.feature.orderdetails.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.orderdetails.data.datasource.network.PlacedOrderNetworkDataSource
import com.renmero.mobile.android.lib.order.domain.repository.PlacedOrderRepository
import java.util.concurrent.CancellationException
import javax.inject.Singleton

@StabilityInferred(parameters = 0)
@OpenForTesting
@Singleton
internal class PlacedOrderRepositoryImpl(
    private val remote: PlacedOrderNetworkDataSource,
) : PlacedOrderRepository {

    override suspend fun getPlacedOrders() = remote.getOrders()

    override suspend fun getPastOrdersPaginated(orderNumber: String) = remote.getPastOrdersPaginated(orderNumber)

    /**
     * getPlacedOrder uses the external-details call, while getOrderItems below uses the plain
     * details call.
     */
    override suspend fun getPlacedOrder(orderReference: OrderReference) = remote.getExternalOrderDetails(orderReference)

    override suspend fun getOrderItems(orderReference: OrderReference) = remote.getOrderDetails(orderReference)

    override suspend fun getRecentPlacedOrders() = remote.getRecentOrders()

    override suspend fun getUpcomingOrders() = remote.getUpcomingOrders()

    // Failures are wrapped in the result; cancellation is rethrown
    override suspend fun cancelOrder(orderReference: OrderReference): Result<Unit> =
        try {
            remote.orderEditRestClient.deleteOrder(orderReference)
            // Reached only if deleteOrder returns without throwing; its return value is discarded.
            Result.success(Unit)
        } catch (e: CancellationException) {
            // This clause must stay before the Throwable catch, or cancellation of the calling
            // coroutine would become a failure result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
}
