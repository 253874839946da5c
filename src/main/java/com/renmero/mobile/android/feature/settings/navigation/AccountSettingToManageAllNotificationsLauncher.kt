/*
 * Contract for moving from a fragment's screen to the manage-all-notifications destination.
 */
package com.renmero.mobile.android.feature.settings.navigation

import androidx.fragment.app.Fragment

interface AccountSettingToManageAllNotificationsLauncher {

    fun navigateToManageAllNotifications(fragment: Fragment)
}
