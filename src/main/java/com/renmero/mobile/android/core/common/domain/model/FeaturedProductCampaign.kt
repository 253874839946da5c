/*
 * Carries a promoted campaign's advertising details as a parcelable value, and any of its fields
 * may be null.
 */
package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeaturedProductCampaign(
    val promotedCampaign: PromotedCampaign?,
    val externalAdvertId: String?,
    val source: String?,
    val pricingModel: String?,
) : Parcelable
