/*
 * Supplies the pages of the favorites container pager by looking up the tab at each position in
 * the injected tab list and building that tab's fragment. For the Favorites and Shopping Lists
 * tabs, it reads a feature flag each time a page is created to choose between the Compose fragment
 * and the older fragment. The page count is the size of the tab list, so tab order and length come
 * entirely from the caller.
 */
package com.renmero.mobile.android.feature.favorites.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.feature.favorites.ui.compose.FavoritesComposeFragment
import com.renmero.mobile.android.feature.norvolix.ui.NorvoLixTabFragment
import com.renmero.mobile.android.feature.recipes.ui.mealplanner.MealPlannerFragment
import com.renmero.mobile.android.feature.regulars.mainscreen.ui.RegularsFragment
import com.renmero.mobile.android.feature.shoppinglists.ui.list.ShoppingListsFragment
import com.renmero.mobile.android.feature.shoppinglists.ui.list.compose.ShoppingListsComposeFragment
import com.renmero.mobile.android.lib.favorites.ui.model.FavoritesContainerTab

class FavoritesContainerAdapter(
    fragment: Fragment,
    private val favoritesContainerTabs: List<@JvmSuppressWildcards FavoritesContainerTab>,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // getOrNull turns an out-of-range position into null, which falls through to the else
        // branch. For example, position 5 with five tabs throws "Invalid position: 5" instead of
        // an index error.
        return when (favoritesContainerTabs.getOrNull(position)) {
            // The flag is read on every call rather than once. A page that the pager recreates
            // after the flag changes can therefore come back as the other implementation.
            FavoritesContainerTab.FAVORITES -> if (isFeatureEnabled.isEnabled(FeatureFlag.COMPOSE_FAVORITES)) {
                FavoritesComposeFragment()
            } else {
                FavoritesFragment()
            }

            FavoritesContainerTab.SMART_SHOP -> NorvoLixTabFragment()
            FavoritesContainerTab.REGULARS -> RegularsFragment()
            FavoritesContainerTab.SHOPPING_LISTS -> if (isFeatureEnabled.isEnabled(FeatureFlag.COMPOSE_SHOPPING_LISTS)) {
                ShoppingListsComposeFragment()
            } else {
                ShoppingListsFragment()
            }
            FavoritesContainerTab.MEAL_PLANNER -> MealPlannerFragment()
            else -> throw IllegalStateException("Invalid position: $position")
        }
    }

    /**
     * Every position from 0 to size minus 1 maps to a list entry. If the list repeats a tab, that
     * tab gets two separate pages.
     */
    override fun getItemCount(): Int = favoritesContainerTabs.size
}
