/*
 * Routes an old-style navigation request to the first child navigator that accepts its route,
 * throwing IllegalArgumentException when none does.
 */
package com.renmero.mobile.android.core.common.navigation

import com.google.common.collect.ImmutableSet
import com.renmero.mobile.android.core.testing.OpenForTesting

@Deprecated("Use type-safe ShoppingNavigator instead")
@OpenForTesting
open class OldShoppingNavigator(
    private val childNavigators: ImmutableSet<@JvmSuppressWildcards ChildNavigator>
) : OldNavigator {

    /**
     * Final, so subclasses cannot change the dispatch even though the class is open.
     */
    final override fun navigate(params: OldNavigator.NavigationParams) {
        // ImmutableSet keeps insertion order, so that order decides which child wins when several
        // accept the same route.
        val navigator = childNavigators.firstOrNull { it.canNavigate(params.route) }
        if (navigator == null) {
            throw IllegalArgumentException("Route not supported")
        } else {
            navigator.navigate(params)
        }
    }
}
