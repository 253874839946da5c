/*
 * Carries the basket lines and the launching fragment through the Navigator, and every instance
 * resolves to the single bulk quick add bottom sheet route.
 */
package com.renmero.mobile.android.lib.quickadd.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.quickadd.ui.model.BulkQuickAddBasketProductDetail

class BulkQuickAddBottomSheetFragmentParams(
    val basketProductDetails: ArrayList<BulkQuickAddBasketProductDetail>,
    val fromFragment: Fragment
) : Navigator.Params {
    override val route: Navigator.Route
        get() = BulkQuickAddBottomSheetRoute
}
