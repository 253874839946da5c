/*
 * A deprecated OldNavigator that reports, for each route, whether it can navigate.
 */
package com.renmero.mobile.android.core.common.navigation

@Deprecated("Use type-safe Navigator instead")
interface ChildNavigator : OldNavigator {
    fun canNavigate(route: OldNavigationRoute): Boolean
}
