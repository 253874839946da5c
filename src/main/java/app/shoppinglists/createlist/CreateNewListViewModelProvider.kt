/*
 * Creates the view model on demand from the dialog fragment's factory and arguments, passing an
 * empty list when the arguments hold no products.
 */
package app.shoppinglists.createlist

import com.renmero.mobile.android.feature.shoppinglists.ui.newlist.CreateNewListDialogFragment
import javax.inject.Provider

class CreateNewListViewModelProvider<T> constructor(private val fragmentHolder: CreateNewListDialogFragment) : Provider<T?> {
    override public fun `get`(): T {
        return fragmentHolder.viewModelFactory.create(fragmentHolder.args.pageViewId, fragmentHolder.args.products?.toList().orEmpty()) as T
    }
}
