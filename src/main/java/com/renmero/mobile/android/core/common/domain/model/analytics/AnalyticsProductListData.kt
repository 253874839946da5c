/*
 * Parcelable pairing of an analytics product list, which may be null, with a product index.
 */
package com.renmero.mobile.android.core.common.domain.model.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnalyticsProductListData(
    val analyticsProductList: AnalyticsProductList?,
    val productIndex: Int,
) : Parcelable
