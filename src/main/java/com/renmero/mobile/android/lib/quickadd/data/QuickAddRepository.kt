/*
 * Wraps the quick-add network data source so that each call runs on the IO dispatcher: orders,
 * paged quick carts, cart updates and eligibility. Results pass through unchanged, except that
 * getOrders flattens a nested Result.
 */
package com.renmero.mobile.android.lib.quickadd.data

import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.lib.quickadd.data.datasource.network.QuickAddNetworkDataSource
import com.renmero.mobile.android.lib.quickadd.domain.model.Order
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickCart
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickCarts
import java.util.UUID
import kotlinx.coroutines.withContext

class QuickAddRepository(
    private val dataSource: QuickAddNetworkDataSource,
    private val dispatchers: AppCoroutinesDispatchers,
) {
    suspend fun getOrders(): Result<List<Order>> {
        return withContext(dispatchers.ioDispatcher) {
            // The data source yields a Result wrapping another Result. getOrElse unwraps the outer
            // one, and an outer failure becomes a failed Result carrying the same exception.
            dataSource.getOrders().getOrElse { Result.failure(it) }
        }
    }

    suspend fun quickCarts(
        pageSize: Int,
        cursor: String,
        filterByName: String,
        basketId: UUID,
    ): Result<QuickCarts> {
        return withContext(dispatchers.ioDispatcher) {
            dataSource.quickCarts(pageSize, cursor, filterByName, basketId)
        }
    }

    /**
     * The arguments are forwarded by position, so the data source's parameters must be in the same
     * order.
     */
    suspend fun updateQuickCart(
        amount: Int,
        productId: String,
        source: String,
        basketId: UUID,
    ): Result<QuickCart> {
        return withContext(dispatchers.ioDispatcher) {
            dataSource.updateQuickCart(amount, productId, source, basketId)
        }
    }

    /**
     * Returns a plain Boolean rather than a Result, so any exception the data source throws
     * reaches the caller.
     */
    suspend fun isEligible(): Boolean {
        return withContext(dispatchers.ioDispatcher) {
            dataSource.isEligible()
        }
    }
}
