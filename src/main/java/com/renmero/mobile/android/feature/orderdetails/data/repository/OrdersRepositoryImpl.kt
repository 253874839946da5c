/*
 * Serves the order count for the last 90 days by fetching it from the network data source once and
 * reusing the stored value afterwards. A mutex serializes callers, so only one request runs at a
 * time.
 */
package com.renmero.mobile.android.feature.orderdetails.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.orderdetails.data.datasource.network.PlacedOrderNetworkDataSource
import com.renmero.mobile.android.lib.order.domain.repository.OrdersRepository
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@StabilityInferred(parameters = 0)
@OpenForTesting
@Singleton
internal class OrdersRepositoryImpl(
    private val restClient: PlacedOrderNetworkDataSource,
) : OrdersRepository {

    // Cached after the first successful fetch
    private var ordersCount: Int? = null

    /**
     * Held for the whole check-fetch-store sequence, so a waiting caller then sees the stored
     * count instead of sending its own request.
     */
    private val mutex = Mutex()

    override suspend fun getOrdersCountForLast90Days(): Int? {
        return mutex.withLock {
            if (ordersCount == null) {
                val result = restClient.getOrdersCountForLast90Days()
                // Non-success results are not stored, so the count stays null and the next call
                // tries the request again.
                if (result is Result.Success) {
                    val ordersCountForLast90Days = result.data
                    ordersCount = ordersCountForLast90Days
                }
            }
            // Null when no fetch has succeeded yet.
            ordersCount
        }
    }
}
