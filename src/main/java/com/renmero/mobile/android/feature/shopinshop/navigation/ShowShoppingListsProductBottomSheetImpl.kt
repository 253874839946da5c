/*
 * Opens the shopping-lists product bottom sheet through the Navigation component, packing the
 * product, its list analytics and the page view id into the destination's generated args bundle.
 */
package com.renmero.mobile.android.feature.shopinshop.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.util.navigation.navigateSafelyWithArgs
import com.renmero.mobile.android.feature.shopinshop.R
import com.renmero.mobile.android.feature.shoppinglists.ui.ShoppingListsProductBottomSheetFragmentArgs
import java.util.UUID

class ShowShoppingListsProductBottomSheetImpl : ShowShoppingListsProductBottomSheet {
    override fun show(
        fragment: Fragment,
        navController: NavController,
        uuid: UUID?,
        product: ProductItem,
        analyticsData: AnalyticsProductListData,
    ) {
        // The action id starts at the shop-in-shop category destination, so the NavController must
        // be on that destination for this action to apply. uuid may be null.
        navController.navigateSafelyWithArgs(
            fragment,
            R.id.action_shopInShopCategoryNavFragment_to_shoppingListsProductBottomSheetNavFragment,
            ShoppingListsProductBottomSheetFragmentArgs(
                productItem = product,
                analyticsProductListData = analyticsData,
                pageViewId = uuid,
            )
                .toBundle(),
        )
    }
}
