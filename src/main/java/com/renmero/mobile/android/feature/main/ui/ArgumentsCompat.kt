package com.renmero.mobile.android.feature.main.ui

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import java.util.UUID

/**
 * Typed reads of the arguments the regulars sheets are opened with ("argProduct",
 * "argPageViewId", "argAnalyticsData"); a missing value or one of another type gives null.
 */
object ArgumentsCompat {

    fun getProductItem(arguments: Bundle): ProductItem? =
        BundleCompat.getParcelable(arguments, "argProduct", ProductItem::class.java)

    fun getPageViewId(arguments: Bundle): UUID? =
        BundleCompat.getSerializable(arguments, "argPageViewId", UUID::class.java)

    fun getAnalyticsData(arguments: Bundle): AnalyticsProductListData? =
        BundleCompat.getParcelable(arguments, "argAnalyticsData", AnalyticsProductListData::class.java)
}
