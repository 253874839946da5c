/*
 * Sends regular changes to the REST client and publishes each add, update or remove as a
 * RegularUpdateEvent on one shared flow, which observeRegulars returns. Each change maps the
 * request, calls the server, and then emits the new state. If any step throws, it emits the
 * product's earlier regular instead and rethrows the error to the caller. getRegulars and
 * deleteAllRegulars only call the client and emit nothing.
 */
package com.renmero.mobile.android.feature.regulars.common.data

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.Regular
import com.renmero.mobile.android.core.common.domain.model.regulars.RegularUpdateEvent
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.ProductItemMapper
import com.renmero.mobile.android.lib.regulars.RegularMapper
import com.renmero.mobile.android.lib.regulars.RegularsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class RegularsRepositoryImpl(
    mapper: RegularMapperImpl,
    val productItemMapper: ProductItemMapper,
    val restClient: RegularsRestClient,
) : RegularsRepository {

    val mapper: RegularMapper = mapper

    /**
     * Created with no replay and no buffer. emit waits until every current subscriber has taken
     * the event, and late subscribers miss earlier events; with no subscribers, the event is
     * dropped at once.
     */
    private val events = MutableSharedFlow<RegularUpdateEvent>()

    private val eventFlow: Flow<RegularUpdateEvent> = events.asSharedFlow()

    override suspend fun deleteAllRegulars() {
        restClient.deleteAllRegulars()
    }

    override suspend fun addToRegulars(product: ProductItem, regular: Regular) {
        // Read before the request is mapped or sent, so a failure at any step emits the regular
        // the product had when the call began.
        var previousRegular: Regular? = product.regular
        try {
            val regularDto = mapper.toRegularProductDto(product, regular)
            restClient.addRegular(regularDto)
            events.emit(RegularUpdateEvent(product.retailerProductId, regular))
        } catch (e: Exception) {
            // Re-emit the previous state so observers roll back
            events.emit(RegularUpdateEvent(product.retailerProductId, previousRegular))
            throw e
        }
    }

    override suspend fun updateRegular(product: ProductItem, regular: Regular) {
        var previousRegular: Regular? = product.regular
        try {
            val regularDto = mapper.toRegularProductDto(product, regular)
            restClient.updateRegular(regularDto)
            events.emit(RegularUpdateEvent(product.retailerProductId, regular))
        } catch (e: Exception) {
            // Re-emit the previous state so observers roll back
            events.emit(RegularUpdateEvent(product.retailerProductId, previousRegular))
            throw e
        }
    }

    override suspend fun removeRegular(product: ProductItem) {
        val previousRegular = product.regular
        try {
            restClient.deleteRegular(product.productId)
            // A null regular in the event marks the product as having no regular.
            events.emit(RegularUpdateEvent(product.retailerProductId, null))
        } catch (e: Exception) {
            // Re-emit the previous state so observers roll back
            events.emit(RegularUpdateEvent(product.retailerProductId, previousRegular))
            throw e
        }
    }

    override fun observeRegulars(): Flow<RegularUpdateEvent> {
        return eventFlow
    }

    /**
     * The limit and offset go straight into the query, so paging is left to the caller, and only
     * the page's items are mapped.
     */
    override suspend fun getRegulars(showProductLimit: Int, productListOffset: Int): List<ProductItem> {
        val page = restClient.getRegulars(showProductLimit, productListOffset)
        return productItemMapper.toProductItems(page.items, null)
    }
}
