/*
 * Copies a product item's rating summary, promotions, favourite and featured flags, promoted
 * campaign and category path into analytics highlight data.
 */
package com.renmero.mobile.android.service.analytics.mapper

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.service.analytics.model.AnalyticsProductHighlightData

class AnalyticsProductHighlightDataMapper {

    companion object {
        /**
         * The arguments are positional, so they must follow the constructor's order; when there is
         * no featured campaign, the promoted campaign is null.
         */
        fun toHighlightData(productItem: ProductItem): AnalyticsProductHighlightData =
            AnalyticsProductHighlightData(
                productItem.productRatingSummary,
                productItem.promotions,
                productItem.isFavorite,
                productItem.isFeatured,
                productItem.featuredProductCampaign?.promotedCampaign,
                productItem.categoryPath,
            )
    }
}
