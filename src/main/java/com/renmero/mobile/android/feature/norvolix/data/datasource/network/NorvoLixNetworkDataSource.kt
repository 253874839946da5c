/*
 * Chooses one of two REST endpoints by the addToActiveCart flag and turns each added product in
 * the response into a NorvoLixItem through AddNorvoLixDtoMapper, passing failures through
 * unchanged.
 */
package com.renmero.mobile.android.feature.norvolix.data.datasource.network

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.norvolix.data.datasource.network.mapper.AddNorvoLixDtoMapper
import com.renmero.mobile.android.lib.norvolix.domain.model.NorvoLixItem
import java.util.UUID

@OpenForTesting
class NorvoLixNetworkDataSource internal constructor(
    private val restClient: NorvoLixRestClient,
    private val mapper: AddNorvoLixDtoMapper
) {

    /**
     * Both branches read only addedProducts, so the basket or cart part of either response is not
     * passed on, and a failure is returned as the same Result object.
     */
    suspend fun addNorvoLixItems(analyticsSourceId: UUID?, addToActiveCart: Boolean): Result<List<NorvoLixItem>, Throwable> =
        if (addToActiveCart) when (val result = restClient.addToActiveCart(analyticsSourceId)) {
            is Result.Success -> Result.Success(result.data.addedProducts.map { mapper.map(it) })
            is Result.Failure -> result
        }
        else when (val result = restClient.addToBasket(analyticsSourceId)) {
            is Result.Success -> Result.Success(result.data.addedProducts.map { mapper.map(it) })
            is Result.Failure -> result
        }
}
