/*
 * Opens the favorites container screen from a fragment through that fragment's navigation
 * controller. Whoever calls it, the arguments select the shopping lists tab and record the home
 * page card as the page-view source. Only the source event id comes from the caller.
 */
package com.renmero.mobile.android.feature.favorites.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.renmero.mobile.android.core.util.navigation.navigateSafelyWithArgs
import com.renmero.mobile.android.feature.favorites.R
import com.renmero.mobile.android.feature.favorites.ui.FavoritesContainerFragmentArgs
import com.renmero.mobile.android.lib.favorites.navigation.FavoritesContainerLauncher
import com.renmero.mobile.android.lib.favorites.ui.model.FavoritesContainerTab
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.util.UUID

class FavoritesContainerLauncherImpl : FavoritesContainerLauncher {
    override fun launch(fromFragment: Fragment, sourceEventId: UUID?) {
        val action = FavoritesContainerFragmentArgs(
            sourceEventId = sourceEventId,
            source = PageViewEvent.Source.HOME_PAGE_CARD,
            tab = FavoritesContainerTab.SHOPPING_LISTS
        )
        // findNavController throws IllegalStateException when fromFragment is not hosted in a
        // navigation graph, so launch must be called from a fragment inside one.
        NavHostFragment.findNavController(fromFragment).navigateSafelyWithArgs(
            fragment = fromFragment,
            destId = R.id.favoritesContainerFragment,
            args = action.toBundle()
        )
    }
}
