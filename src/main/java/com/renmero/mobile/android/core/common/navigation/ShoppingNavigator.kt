/*
 * Dispatches navigation to the navigator registered under the route's runtime class.
 */
package com.renmero.mobile.android.core.common.navigation

import com.google.common.collect.ImmutableMap

class ShoppingNavigator(
    private val navigators: ImmutableMap<@JvmSuppressWildcards Class<*>, @JvmSuppressWildcards Navigator>
) : Navigator {
    override fun navigate(params: Navigator.Params) {
        // Lookup uses the exact class, so a subclass of a registered route class finds nothing and
        // fails the require with IllegalArgumentException.
        val navigator = navigators[params.route::class.java]
        require(navigator != null) { "No Navigator found for route ${params.route} " }
        navigator.navigate(params)
    }
}
