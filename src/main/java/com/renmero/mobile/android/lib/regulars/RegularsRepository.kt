package com.renmero.mobile.android.lib.regulars

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.Regular
import com.renmero.mobile.android.core.common.domain.model.regulars.RegularUpdateEvent
import kotlinx.coroutines.flow.Flow

/**
 * Only observeRegulars is non-suspending; addRegular, unlike updateRegular, accepts a null
 * Regular.
 */
interface RegularsRepository {
    fun observeRegulars(): Flow<RegularUpdateEvent>

    suspend fun getRegulars(): Any?

    suspend fun fetchRegularsPage(fetchedPages: Int, pageSize: Int): Any?

    suspend fun addRegular(productItem: ProductItem, regular: Regular?): Any?

    suspend fun updateRegular(productItem: ProductItem, regular: Regular): Any?

    suspend fun removeRegular(productItem: ProductItem): Any?
}
