/*
 * Declares a suspend call that removes a product from regulars, taking an entry source id and
 * analytics list data, and returns a product item.
 */
package com.renmero.mobile.android.lib.regulars

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import java.util.UUID

interface RemoveFromRegularsUseCase {
    suspend fun removeFromRegulars(
        productItem: ProductItem,
        entrySourceUuid: UUID,
        analyticsProductListData: AnalyticsProductListData,
    ): ProductItem
}
