/*
 * Carries the arguments a product details screen is opened with, as one Parcelable that travels
 * inside an Intent extra and is read back by fromIntent.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import android.content.Intent
import android.os.Parcelable
import com.renmero.mobile.android.core.common.domain.model.PromotedCampaign
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ProductDetailsArgs(
    val retailerProductId: RetailerProductReference,
    val groupContribution: Double,
    val isFeatured: Boolean,
    val isAvailable: Boolean,
    val promotedCampaign: PromotedCampaign?,
    val analyticsData: AnalyticsProductListData,
    val index: Int?,
) : Parcelable {
    companion object {
        /**
         * Returns the value stored under the "ARGS" extra. A null intent or a missing extra makes
         * checkNotNull throw an IllegalStateException, so the sender must use that exact key.
         */
        fun fromIntent(intent: Intent?): ProductDetailsArgs =
            checkNotNull(intent?.getParcelableExtra<ProductDetailsArgs>("ARGS")) {
                "Intent doesn't have Uri or KEY_ARGS"
            }
    }
}
