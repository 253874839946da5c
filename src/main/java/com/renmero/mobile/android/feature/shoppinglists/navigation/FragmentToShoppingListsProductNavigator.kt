/*
 * Opens the shopping-lists product bottom sheet from inside a fragment. It builds the same
 * argument bundle as the activity variant and shows the sheet under the same tag, SLAPBSF.
 */
package com.renmero.mobile.android.feature.shoppinglists.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.shoppinglists.ui.ShoppingListsProductBottomSheetFragment
import com.renmero.mobile.android.feature.shoppinglists.ui.ShoppingListsProductBottomSheetFragmentArgs
import com.renmero.mobile.android.lib.shoppinglists.navigation.FragmentToShoppingListsProductParams

class FragmentToShoppingListsProductNavigator(private val launcher: FragmentToShoppingListsProductLauncher) : Navigator {

    /**
     * Throws IllegalArgumentException for any params other than
     * FragmentToShoppingListsProductParams. Unlike the activity variant it needs no cast, because
     * the params supply the fragment directly.
     */
    override fun navigate(params: Navigator.Params) {
        if (params is FragmentToShoppingListsProductParams) {
            with(launcher) {
                val bundle = ShoppingListsProductBottomSheetFragmentArgs(params.productItem, params.analyticsProductListData, params.uuid).toBundle()

                val fragment = ShoppingListsProductBottomSheetFragment()

                fragment.arguments = bundle
                // Using the child fragment manager makes params.fromFragment the owner of the sheet,
                // so the sheet follows that fragment's lifecycle.
                fragment.show(params.fromFragment.childFragmentManager, "SLAPBSF")
            }
        } else throw IllegalArgumentException("This navigator requires FragmentToShoppingListsProductParams")
    }
}
