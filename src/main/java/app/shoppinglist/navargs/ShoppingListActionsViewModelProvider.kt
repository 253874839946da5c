/*
 * Supplies a DeleteListViewModel for the list actions page, passing page view id and list id from
 * the fragment's args to the fragment's factory.
 */
package app.shoppinglist.navargs

import com.renmero.mobile.android.feature.shoppinglists.ui.actions.ShoppingListActionsFragment
import javax.inject.Provider

class ShoppingListActionsViewModelProvider(
    private val page: ShoppingListActionsFragment
) : Provider<DeleteListViewModel> {
    override fun get(): DeleteListViewModel {
        val factory = page.viewModelFactory
        return factory.create(page.args.pageViewId, page.args.listId)
    }
}
