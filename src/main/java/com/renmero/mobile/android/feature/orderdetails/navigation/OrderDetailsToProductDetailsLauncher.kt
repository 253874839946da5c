/*
 * Declares one launch method that takes a Fragment, a product item, analytics list data and an
 * integer index together.
 */
package com.renmero.mobile.android.feature.orderdetails.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData

interface OrderDetailsToProductDetailsLauncher {

    fun launch(fragment: Fragment, product: ProductItem, analyticsData: AnalyticsProductListData, index: Int)
}
