/*
 * Carries the fragment to start from when navigating to the missing-items edit-order route.
 */
package com.renmero.mobile.android.feature.missingitems.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.navigation.Navigator

data class MissingItemsEditOrderNavigationParams(
    private val fromFragment: Fragment
) : Navigator.Params {

    override val route = MissingItemsEditOrderRoute
}
