/*
 * Supplies the detail screen's ShoppingListViewModel by passing only the list id from the
 * fragment's nav args to the fragment's factory. No page view id is passed.
 */
package app.shoppinglists.detail

import com.renmero.mobile.android.feature.shoppinglists.ui.detail.ShoppingListDetailFragment
import javax.inject.Provider

class ShoppingListDetailViewModelProvider(
    private val shoppingListDetailFragment: ShoppingListDetailFragment
) : Provider<ShoppingListViewModel> {
    override fun get(): ShoppingListViewModel {
        val factory = shoppingListDetailFragment.viewModelFactory
        return factory.create(shoppingListDetailFragment.navArgs.listId)
    }
}
