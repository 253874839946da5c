/*
 * Creates the missing-items view model on demand from the fragment's factory, passing in the
 * add-to-basket result from the fragment's navigation arguments.
 */
package app.shoppinglists.missingitems

import com.renmero.mobile.android.feature.shoppinglists.ui.missingitems.ShoppingListsMissingItemsFragment
import javax.inject.Provider

class MissingItemsViewModelProvider<T> constructor(private val fragmentHolder: ShoppingListsMissingItemsFragment) : Provider<T> {
    override public fun `get`(): T {
        return fragmentHolder.presenterFactory.create(fragmentHolder.navArgs.addShoppingListToBasketResult) as T
    }
}
