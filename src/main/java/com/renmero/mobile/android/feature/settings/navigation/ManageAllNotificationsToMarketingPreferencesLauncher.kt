/*
 * Contract for leaving manage all notifications for marketing preferences. The caller also passes
 * the marketing section the destination needs.
 */
package com.renmero.mobile.android.feature.settings.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.feature.settings.domain.model.MarketingSectionUI

interface ManageAllNotificationsToMarketingPreferencesLauncher {

    fun navigateToMarketingPreferences(fragment: Fragment, marketingSection: MarketingSectionUI)
}
