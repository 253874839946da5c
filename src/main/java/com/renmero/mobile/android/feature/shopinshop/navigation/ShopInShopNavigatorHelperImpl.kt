/*
 * Implements the helper by forwarding each call to one injected collaborator: the Navigator, the
 * UriHandler or one of three show actions. It keeps no state and adds no logic of its own, apart
 * from fixing the menu's category type to ShopInShop. What each call actually does is therefore
 * decided by the collaborator it delegates to.
 */
package com.renmero.mobile.android.feature.shopinshop.navigation

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.shopinshop.CategoryType
import com.renmero.mobile.android.core.common.domain.model.shopinshop.NavigationBar
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.util.UriHandler
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickAddAnalyticsData
import com.renmero.mobile.android.lib.quickadd.ui.ShowQuickAddDialog
import com.renmero.mobile.android.lib.quickadd.ui.model.QuickAddProductItem
import com.renmero.mobile.android.lib.shopinshop.navigation.ShowNavigationBarMenuBottomSheet
import java.util.UUID

/**
 * The two bottom-sheet actions are taken as concrete Impl classes but stored in fields typed by
 * their interfaces, so the method bodies use only the interface methods.
 */
class ShopInShopNavigatorHelperImpl(
    private val navigator: Navigator,
    private val uriHandler: UriHandler,
    showNavigationBarMenuBottomSheetAction: ShowNavigationBarMenuBottomSheetImpl,
    showShoppingListsProductBottomSheetAction: ShowShoppingListsProductBottomSheetImpl,
    showQuickAddDialogAction: ShowQuickAddDialog,
) : ShopInShopNavigatorHelper {
    private val showNavigationBarMenuBottomSheet: ShowNavigationBarMenuBottomSheet = showNavigationBarMenuBottomSheetAction
    private val showShoppingListsProductBottomSheet: ShowShoppingListsProductBottomSheet = showShoppingListsProductBottomSheetAction
    private val showQuickAddDialog: ShowQuickAddDialog = showQuickAddDialogAction
    override fun navigate(params: Navigator.Params) {
        // There is no check on the params type here; the injected Navigator decides what it
        // accepts.
        navigator.navigate(params)
    }

    override fun showNavigationBarMenu(fragmentManager: FragmentManager, navigationBar: NavigationBar, uuid: UUID?) {
        // The category type is always CategoryType.ShopInShop here, so callers cannot choose
        // another.
        showNavigationBarMenuBottomSheet.show(fragmentManager, navigationBar, CategoryType.ShopInShop, uuid)
    }

    override fun showQuickAdd(fragmentManager: FragmentManager, product: QuickAddProductItem, data: QuickAddAnalyticsData) {
        showQuickAddDialog.show(fragmentManager, product, data)
    }

    override fun showShoppingListsProduct(
        fragment: Fragment,
        navController: NavController,
        uuid: UUID?,
        product: ProductItem,
        analyticsData: AnalyticsProductListData,
    ) {
        // The caller's fragment and NavController are passed through unchanged, so navigation
        // starts from whatever destination the caller is on.
        showShoppingListsProductBottomSheet.show(
            fragment = fragment,
            navController = navController,
            uuid = uuid,
            product = product,
            analyticsData = analyticsData,
        )
    }

    override fun handleUri(activity: FragmentActivity, uri: Uri, extraParameters: Map<String, Any?>?) {
        // extraParameters, including null, goes to the UriHandler untouched.
        uriHandler.handleUriWithParams(activity, uri, extraParameters)
    }
}
