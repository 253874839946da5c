/*
 * Carries the arguments for navigating to the favorites container: the fragment to navigate from
 * and an optional id of the event that led there. The route is always FavoriteContainerRoute, and
 * source and tab are fixed for every instance.
 */
package com.renmero.mobile.android.lib.favorites.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.favorites.ui.model.FavoritesContainerTab
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.util.UUID

class FavoriteContainerParams(
    val fromFragment: Fragment,
    val sourceEventId: UUID?,
) : Navigator.Params {

    val source: PageViewEvent.Source = PageViewEvent.Source.HOME_PAGE_CARD
    val tab: FavoritesContainerTab = FavoritesContainerTab.SHOPPING_LISTS

    override val route: Navigator.Route
        get() = FavoriteContainerRoute

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoriteContainerParams) return false
        if (fromFragment != other.fromFragment) return false
        // Source and tab are constants, so only fromFragment and sourceEventId can make two
        // instances differ.
        if (source != other.source) return false
        if (sourceEventId != other.sourceEventId) return false
        return tab == other.tab
    }

    override fun hashCode(): Int {
        var result = fromFragment.hashCode()
        result = 31 * result + source.hashCode()
        // A null id contributes 0 to the hash.
        result = 31 * result + (sourceEventId?.hashCode() ?: 0)
        result = 31 * result + tab.hashCode()
        return result
    }

    override fun toString(): String =
        "FavoriteContainerParams(fromFragment=$fromFragment, source=$source, sourceEventId=$sourceEventId, tab=$tab)"
}
