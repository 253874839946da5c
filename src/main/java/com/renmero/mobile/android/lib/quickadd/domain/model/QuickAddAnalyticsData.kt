/*
 * Bundles a page id with product list and product highlight analytics data, and @Parcelize
 * generates its Parcelable implementation so it can travel in an Android Bundle or Intent.
 */
package com.renmero.mobile.android.lib.quickadd.domain.model

import android.os.Parcelable

import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.service.analytics.model.AnalyticsProductHighlightData

import kotlinx.parcelize.Parcelize

@Parcelize
data class QuickAddAnalyticsData(
    val id: PageId,
    val analyticsProductListData: AnalyticsProductListData,
    val analyticsProductHighlightData: AnalyticsProductHighlightData,
) : Parcelable
