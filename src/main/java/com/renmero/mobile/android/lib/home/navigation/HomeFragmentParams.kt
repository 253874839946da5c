/*
 * Params that start from an Activity with an optional BookedSlot; the route getter always returns
 * HomeFragmentRoute for the navigator.
 */
package com.renmero.mobile.android.lib.home.navigation

import android.app.Activity
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.util.BookedSlot

data class HomeFragmentParams(val fromActivity: Activity, val bookedSlot: BookedSlot?) : Navigator.Params {
    override val route: Navigator.Route
        get() = HomeFragmentRoute
}
