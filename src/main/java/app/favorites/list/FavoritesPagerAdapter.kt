/*
 * Feeds a two-page ViewPager2 with fragments: position 0 builds the favourites list and position 1
 * the shopping lists.
 */
package app.favorites.list

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renmero.mobile.android.feature.favorites.ui.FavoritesFragment
import com.renmero.mobile.android.feature.shoppinglists.ui.list.ShoppingListsFragment

class FavoritesPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 or 1 throws, so getItemCount must stay in step with this when.
        return when (position) {
            0 -> FavoritesFragment()
            1 -> ShoppingListsFragment()
            else -> throw IllegalStateException("Invalid position: $position")
        }
    }
}
