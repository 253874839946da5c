/*
 * Starts LoyaltyPointsActivity as a new activity for the SettingsToLoyaltyPoints route; unlike the
 * graph-based navigators it takes no NavControllerProvider and goes through an Android Intent
 * instead.
 */
package com.renmero.mobile.android.common.navigation.navigators

import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.navigation.ChildNavigator
import com.renmero.mobile.android.core.common.navigation.OldNavigationRoute
import com.renmero.mobile.android.core.common.navigation.OldNavigator
import com.renmero.mobile.android.feature.loyalty.ui.LoyaltyPointsActivity

@StabilityInferred(parameters = 1)
class LoyaltyPointsNavigator : ChildNavigator {
    override fun canNavigate(route: OldNavigationRoute) = route is OldNavigationRoute.SettingsToLoyaltyPoints
    override fun navigate(params: OldNavigator.NavigationParams) {
        with(LoyaltyPointsActivity) {
            // fromFragment must be non-null and attached to a context, since both the !! and
            // requireContext throw otherwise.
            params.fromFragment!!.requireContext().run { startActivity(Intent(this, LoyaltyPointsActivity::class.java)) }
        }
    }
}
