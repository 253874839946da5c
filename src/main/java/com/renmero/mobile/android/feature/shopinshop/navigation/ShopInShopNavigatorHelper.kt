/*
 * Gathers behind one interface the actions that shop-in-shop code can call: generic navigation,
 * the navigation-bar menu, quick add, the shopping-lists product sheet and link handling. Callers
 * hold this type, while the implementation decides which collaborator serves each action.
 */
package com.renmero.mobile.android.feature.shopinshop.navigation

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.shopinshop.NavigationBar
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickAddAnalyticsData
import com.renmero.mobile.android.lib.quickadd.ui.model.QuickAddProductItem
import java.util.UUID

interface ShopInShopNavigatorHelper {
    fun navigate(params: Navigator.Params)
    /**
     * uuid may be null and is used as the page view id for the menu.
     */
    fun showNavigationBarMenu(fragmentManager: FragmentManager, navigationBar: NavigationBar, uuid: UUID?)
    fun showQuickAdd(fragmentManager: FragmentManager, product: QuickAddProductItem, data: QuickAddAnalyticsData)
    fun showShoppingListsProduct(
        fragment: Fragment,
        navController: NavController,
        uuid: UUID?,
        product: ProductItem,
        analyticsData: AnalyticsProductListData,
    )
    /**
     * extraParameters may itself be null and carries values of any type, unlike the String-only
     * map taken by the link handler.
     */
    fun handleUri(activity: FragmentActivity, uri: Uri, extraParameters: Map<String, Any?>?)
}
