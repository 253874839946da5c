/*
 * Carries the fragment to navigate from and the marketing section to open. Its route is always the
 * singleton ManageAllNotificationsToMarketingPreferencesRoute, which ties these params to the
 * matching navigator's route.
 */
package com.renmero.mobile.android.feature.settings.navigation

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.settings.domain.model.MarketingSectionUI

@StabilityInferred(parameters = 0)
class ManageAllNotificationsToMarketingPreferencesParams(
    val fragment: Fragment,
    val marketingSection: MarketingSectionUI,
) : Navigator.Params {

    override val route: Navigator.Route
        get() = ManageAllNotificationsToMarketingPreferencesRoute
}
