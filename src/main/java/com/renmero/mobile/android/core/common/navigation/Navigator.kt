/*
 * Type-safe navigation contract: each Params carries a Route, and navigate receives those Params.
 */
package com.renmero.mobile.android.core.common.navigation

interface Navigator {
    interface Params {
        val route: Route
    }
    interface Route
    fun navigate(params: Params)
}
