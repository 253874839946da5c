/*
 * Adapts the generic Navigator contract to the favorites container by passing the fragment and
 * source event id to the launcher. Hilt injects the concrete launcher, which is then held by its
 * interface type.
 */
package com.renmero.mobile.android.feature.favorites.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.favorites.navigation.FavoriteContainerParams
import com.renmero.mobile.android.lib.favorites.navigation.FavoritesContainerLauncher
import javax.inject.Inject

class FavoritesContainerNavigator @Inject constructor(launcher: FavoritesContainerLauncherImpl) : Navigator {
    private val launcher: FavoritesContainerLauncher = launcher

    override fun navigate(params: Navigator.Params) {
        // Any other Params type fails here with IllegalArgumentException before navigation starts.
        // The check also smart-casts params for the call below.
        require(params is FavoriteContainerParams) { "This navigator requires FavoriteContainerParams" }

        launcher.launch(
            fromFragment = params.fromFragment,
            sourceEventId = params.sourceEventId
        )
    }
}
