/*
 * Carries the arguments for opening the shopping-lists product flow from a Fragment: the source
 * fragment, an optional UUID, the product and its analytics list data. Its route is fixed to
 * FragmentToShoppingListsProductRoute.
 */
package com.renmero.mobile.android.lib.shoppinglists.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.navigation.Navigator
import java.util.UUID

data class FragmentToShoppingListsProductParams(
    val fromFragment: Fragment,
    val uuid: UUID?,
    val productItem: ProductItem,
    val analyticsProductListData: AnalyticsProductListData
) : Navigator.Params {

    /**
     * This is a getter in the class body, not a constructor property, so it is left out of the
     * data class's equals, hashCode, copy and toString.
     */
    override val route: Navigator.Route
        get() = FragmentToShoppingListsProductRoute
}
