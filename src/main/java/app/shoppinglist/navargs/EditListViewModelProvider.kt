/*
 * Supplies an EditListViewModel for the edit dialog by passing the fragment's page view id and
 * list id, read from navArgs.value, to the fragment's factory.
 */
package app.shoppinglist.navargs

import com.renmero.mobile.android.feature.shoppinglists.ui.actions.EditShoppingListDialogFragment
import javax.inject.Provider

class EditListViewModelProvider(val page: EditShoppingListDialogFragment) : Provider<EditListViewModel> {
    override fun get(): EditListViewModel {
        val factory = page.viewModelFactory
        return factory.create(page.navArgs.value.pageViewId, page.navArgs.value.listId)
    }
}
