/*
 * Opens the shopping-lists product sheet from a fragment and its NavController, passing the
 * product, its list analytics and an optional page view id.
 */
package com.renmero.mobile.android.feature.shopinshop.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import java.util.UUID

interface ShowShoppingListsProductBottomSheet {
    fun show(
        fragment: Fragment,
        navController: NavController,
        uuid: UUID?,
        product: ProductItem,
        analyticsData: AnalyticsProductListData,
    )
}
