/*
 * Offers two ways to open product detail. The launch method starts it directly from an existing
 * Activity. The createIntent method only builds the Intent for a caller that starts it itself, and
 * it also takes an isTopLevel flag that launch does not have.
 */
package com.renmero.mobile.android.lib.productdetail.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.renmero.mobile.android.core.common.domain.model.PromotedCampaign
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.reference.RetailerProductReference

/**
 * Entrypoint for launching the product detail screen.
 */
interface ProductDetailActivityLauncher {

    @Suppress("LongParameterList")
    fun launch(
        activity: Activity,
        productId: RetailerProductReference,
        quantity: Double,
        isFromSearch: Boolean,
        promotedCampaign: PromotedCampaign?,
        analyticsData: AnalyticsProductListData,
        listPosition: Int?
    )

    /**
     * This takes a Context rather than an Activity, so the Intent can be built before any Activity
     * is started.
     */
    @Suppress("LongParameterList")
    fun createIntent(
        context: Context,
        productId: RetailerProductReference,
        quantity: Double,
        isFromSearch: Boolean,
        isTopLevel: Boolean,
        promotedCampaign: PromotedCampaign?,
        analyticsData: AnalyticsProductListData,
        listPosition: Int?
    ): Intent

    /**
     * This empty companion lets other code declare extensions on
     * ProductDetailActivityLauncher.Companion.
     */
    companion object
}
