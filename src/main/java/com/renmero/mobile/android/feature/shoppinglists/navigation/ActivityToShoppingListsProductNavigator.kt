/*
 * Opens the shopping-lists product bottom sheet on top of an activity. navigate checks the params
 * type and packs the product item, the analytics list data and the uuid into the sheet's argument
 * bundle. It then shows a new sheet fragment through the activity's support fragment manager under
 * the tag SLAPBSF.
 */
package com.renmero.mobile.android.feature.shoppinglists.navigation

import androidx.fragment.app.FragmentActivity
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.shoppinglists.ui.ShoppingListsProductBottomSheetFragment
import com.renmero.mobile.android.feature.shoppinglists.ui.ShoppingListsProductBottomSheetFragmentArgs
import com.renmero.mobile.android.lib.shoppinglists.navigation.ActivityToShoppingListsProductParams

class ActivityToShoppingListsProductNavigator(private val launcher: ActivityToShoppingListsProductLauncher) : Navigator {

    /**
     * Accepts only ActivityToShoppingListsProductParams; anything else throws
     * IllegalArgumentException. params.fromActivity must be a FragmentActivity, or the cast throws
     * ClassCastException.
     */
    override fun navigate(params: Navigator.Params) {
        if (params is ActivityToShoppingListsProductParams) {
            with(launcher) {
                val bundle = ShoppingListsProductBottomSheetFragmentArgs(params.productItem, params.analyticsProductListData, params.uuid).toBundle()

                val fragment = ShoppingListsProductBottomSheetFragment()

                // Arguments are set before show so the sheet can read them when it is created, and
                // a bundle is kept when the fragment is recreated.
                fragment.arguments = bundle
                // Because the sheet is hosted by the activity's fragment manager, it is tied to
                // the activity rather than to a fragment. The fragment variant uses the same tag.
                fragment.show((params.fromActivity as FragmentActivity).supportFragmentManager, "SLAPBSF")
            }
        } else throw IllegalArgumentException("This navigator requires ActivityToShoppingListsProductParams")
    }
}
