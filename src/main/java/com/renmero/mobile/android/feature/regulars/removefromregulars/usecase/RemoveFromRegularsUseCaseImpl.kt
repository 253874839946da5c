/*
 * Removes a product from regulars in the repository, records an analytics event for it, and
 * returns a copy of the item with its regular field cleared.
 */
package com.renmero.mobile.android.feature.regulars.removefromregulars.usecase

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.lib.regulars.RegularsAnalytics
import com.renmero.mobile.android.lib.regulars.RegularsRepository
import com.renmero.mobile.android.lib.regulars.RemoveFromRegularsUseCase
import java.util.UUID

class RemoveFromRegularsUseCaseImpl(
    private val repository: RegularsRepository,
    private val analytics: RegularsAnalytics,
) : RemoveFromRegularsUseCase {
    override suspend fun removeFromRegulars(
        productItem: ProductItem,
        eventId: UUID,
        data: AnalyticsProductListData,
    ): ProductItem {
        // The repository call runs before tracking, so if it throws, no event is tracked and no
        // updated item is returned.
        repository.removeRegular(productItem)
        analytics.trackProductRemovedFromRegulars(productItem, data, eventId)
        return productItem.copy(
            regular = null,
        )
    }
}
