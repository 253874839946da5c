/*
 * Deprecated untyped navigation: a route plus an optional source Fragment or Activity, request
 * code and untyped arguments travel together in one NavigationParams.
 */
package com.renmero.mobile.android.core.common.navigation

import android.app.Activity
import androidx.fragment.app.Fragment

@Deprecated("Use type-safe Navigator instead")
interface OldNavigator {

    data class NavigationParams(
        val route: OldNavigationRoute,
        val fromFragment: Fragment? = null,
        val fromActivity: Activity? = null,
        val requestCode: Int? = null,
        val arguments: Any? = null
    )

    fun navigate(params: NavigationParams)
}
