/*
 * Wires the reselected, selected and unselected tab callbacks to the matching container fragment
 * methods, each passing its tab argument straight through.
 */
package app.favorites.list

import app.ui.TabListeners
import com.renmero.mobile.android.feature.favorites.ui.FavoritesContainerFragment

class TabSetupLambda(private val fragment: FavoritesContainerFragment) : Function1<TabListeners, Unit> {
    override fun invoke(tabListeners: TabListeners) {
        tabListeners.onReselected = { fragment.onTabReselected(it) }
        tabListeners.onSelected = { fragment.onTabSelected(it) }
        tabListeners.onUnselected = { fragment.onTabUnselected(it) }
    }
}
