/*
 * Describes navigation to the notifications incentive route: the activity to start from and where
 * the page was opened. Source is a sealed set of three parcelable singletons, which lets it travel
 * as an intent extra.
 */
package com.renmero.mobile.android.lib.notificationsincentive.navigation

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.renmero.mobile.android.core.common.navigation.Navigator
import kotlinx.parcelize.Parcelize

class NotificationsIncentiveNavigationParams(
    val activity: Activity,
    val source: Source
) : Navigator.Params {

    /**
     * The route is the same for every source.
     */
    override val route: Navigator.Route get() = NotificationsIncentiveRoute

    sealed class Source : Parcelable {

        @Parcelize
        data object LAUNCH : Source()

        @Parcelize
        data object AUTHENTICATION : Source()

        @Parcelize
        data object CHECKOUT : Source()
    }

    companion object {
        /**
         * If a Source is missing under this key, getParcelableExtra returns null and the cast in
         * fromIntent throws.
         */
        const val EXTRA_SOURCE = "notifications_incentive_source"

        /** The source the launcher put in the activity's intent. */
        fun fromIntent(intent: Intent): Source = intent.getParcelableExtra<Source>(EXTRA_SOURCE) as Source
    }
}
