/*
 * Carries the arguments for opening the shopping-lists product flow from an Activity: the source
 * activity, an optional UUID, the product and its analytics list data. Its route is fixed to
 * ActivityToShoppingListsProductRoute.
 */
package com.renmero.mobile.android.lib.shoppinglists.navigation

import android.app.Activity
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.navigation.Navigator
import java.util.UUID

data class ActivityToShoppingListsProductParams(
    val fromActivity: Activity,
    val uuid: UUID?,
    val productItem: ProductItem,
    val analyticsProductListData: AnalyticsProductListData
) : Navigator.Params {

    /**
     * This is a getter declared in the class body, not a constructor property, so it takes no part
     * in this data class's equals, hashCode, copy or toString.
     */
    override val route: Navigator.Route
        get() = ActivityToShoppingListsProductRoute
}
