/*
 * Declares storage for regulars, with a Flow of update events alongside suspend calls that page,
 * add, update, remove and clear regular products.
 */
package com.renmero.mobile.android.lib.regulars

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.Regular
import com.renmero.mobile.android.core.common.domain.model.regulars.RegularUpdateEvent
import kotlinx.coroutines.flow.Flow

interface RegularsRepository {
    fun observeRegulars(): Flow<RegularUpdateEvent>

    /**
     * Paging takes a limit on how many products to return and an offset into the product list.
     */
    suspend fun getRegulars(showProductLimit: Int, productListOffset: Int): List<ProductItem>

    suspend fun deleteAllRegulars()

    suspend fun addToRegulars(product: ProductItem, regular: Regular)

    suspend fun updateRegular(product: ProductItem, regular: Regular)

    suspend fun removeRegular(product: ProductItem)
}
