/*
 * Navigation params for the promotions container, holding the originating fragment and an optional
 * category.
 */
package com.renmero.mobile.android.lib.browse.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.domain.model.browse.Category
import com.renmero.mobile.android.core.common.navigation.Navigator

class BrowsePromotionsContainerParams(
    fromFragment: Fragment,
    val category: Category?
) : Navigator.Params {

    /**
     * Has no backing field; each read returns the same singleton route.
     */
    override val route: BrowsePromotionsContainerRoute
        get() = BrowsePromotionsContainerRoute

    val fragment: Fragment = fromFragment
}
