package com.renmero.mobile.android.feature.basket.ui

import app.analytics.events2.ProductImpressionEvent
import app.orderchanges.domain.UnavailableReason
import com.renmero.mobile.android.common.domain.model.ProductItem

/**
 * The impression of a basket row at the given place in the list. Unavailable or out-of-catalog
 * items report out of stock, otherwise a present time restriction is reported.
 */
fun ProductItem.asImpressionInfo(sequence: Int): ProductImpressionEvent.ProductInfo =
    ProductImpressionEvent.ProductInfo(
        retailerProductId = retailerProductId,
        productId = productId,
        campaignId = promotedCampaign?.id,
        campaignName = promotedCampaign?.name,
        isFavourite = isFavorite,
        isInList = isInList,
        unavailableReason = when {
            !available || !inCurrentCatalog -> UnavailableReason.OUT_OF_STOCK
            timeRestricted && timeRestriction != null -> UnavailableReason.TIME_RESTRICTION
            else -> null
        },
        clusterName = null,
        title = description,
        sequence = sequence,
        promotions = promotions,
        leadPromotion = leadPromotion,
        checkoutWalkInfo = null,
    )
