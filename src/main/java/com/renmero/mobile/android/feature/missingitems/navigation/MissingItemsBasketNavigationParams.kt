/*
 * Carries the activity to start from when navigating to the missing-items basket route.
 */
package com.renmero.mobile.android.feature.missingitems.navigation

import androidx.fragment.app.FragmentActivity
import com.renmero.mobile.android.core.common.navigation.Navigator

data class MissingItemsBasketNavigationParams(
    val fromActivity: FragmentActivity
) : Navigator.Params {

    override val route = MissingItemsBasketRoute
}
