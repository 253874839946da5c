/*
 * Opens NotificationsIncentiveActivity with an explicit intent, adding the caller's Source as a
 * Parcelable extra so the opened page can tell where it came from.
 */
package com.renmero.mobile.android.lib.notificationsincentive.navigation

import android.app.Activity
import android.content.Intent
import com.renmero.mobile.android.lib.notificationsincentive.NotificationsIncentiveActivity
import javax.inject.Inject

/**
 * Starts the notifications incentive page, telling it where it was opened from.
 */
internal class NotificationsIncentiveActivityLauncher @Inject constructor() {

    /**
     * The extra is stored under EXTRA_SOURCE, the same key that fromIntent reads, so both sides
     * must use that constant.
     */
    fun launchPage(activity: Activity, source: NotificationsIncentiveNavigationParams.Source) {
        activity.startActivity(
            Intent(activity, NotificationsIncentiveActivity::class.java)
                .putExtra(NotificationsIncentiveNavigationParams.EXTRA_SOURCE, source),
        )
    }
}
