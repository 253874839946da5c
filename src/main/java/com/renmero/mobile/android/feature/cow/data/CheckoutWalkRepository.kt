/*
 * Exposes the checkout walk by delegating to the network data source on the IO dispatcher.
 */
package com.renmero.mobile.android.feature.cow.data

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.cow.data.datasource.network.CheckoutWalkNetworkDataSource
import com.renmero.mobile.android.lib.cow.domain.model.CheckoutWalk
import kotlinx.coroutines.withContext

@OpenForTesting
class CheckoutWalkRepository(
    private val dataSource: CheckoutWalkNetworkDataSource,
    private val dispatchers: AppCoroutinesDispatchers,
) {

    /**
     * withContext moves the call off the caller's dispatcher and suspends until it finishes, then
     * returns the data source's Result unchanged.
     */
    suspend fun getCheckoutWalk(): Result<CheckoutWalk, Throwable> = withContext(dispatchers.ioDispatcher) {
        dataSource.getCheckoutWalk()
    }
}
