/*
 * Carries nullable product highlight details for analytics; @Parcelize generates the Parcelable
 * code, so instances can travel in a Bundle or Intent.
 */
package com.renmero.mobile.android.service.analytics.model

import android.os.Parcelable
import com.renmero.mobile.android.core.common.domain.model.PromotedCampaign
import com.renmero.mobile.android.core.common.domain.model.product.ProductRatingSummary
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnalyticsProductHighlightData(
    val ratingSummary: ProductRatingSummary?,
    val promotions: List<Parcelable>?,
    val isFavorite: Boolean?,
    val isFeatured: Boolean?,
    val promotedCampaign: PromotedCampaign?,
    val categoryPath: List<String>?,
) : Parcelable
