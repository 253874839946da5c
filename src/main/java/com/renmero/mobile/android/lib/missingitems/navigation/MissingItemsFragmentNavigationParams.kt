/*
 * Navigator parameters for the missing items flow, carrying the host fragment and the
 * add-to-basket result.
 */
package com.renmero.mobile.android.lib.missingitems.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.missingitems.domain.model.AddAllToBasketResult

class MissingItemsFragmentNavigationParams(val fragment: Fragment, val addAllToBasketResult: AddAllToBasketResult) : Navigator.Params {
    /**
     * Always resolves to the same internal route object.
     */
    override val route: Navigator.Route
        get() = MissingItemsFragmentNavigationRoute
}
