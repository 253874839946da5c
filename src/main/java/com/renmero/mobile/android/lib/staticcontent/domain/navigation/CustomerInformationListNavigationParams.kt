/*
 * Route parameters for the customer information list, carrying the activity they were built with.
 */
package com.renmero.mobile.android.lib.staticcontent.domain.navigation

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.renmero.mobile.android.core.common.navigation.Navigator

class CustomerInformationListNavigationParams(activity: FragmentActivity) : Navigator.Params {

    /**
     * Accepts a FragmentActivity but exposes it typed only as Activity.
     */
    val activity: Activity = activity

    override val route: Navigator.Route
        get() = CustomerInformationListNavigationRoute
}
