/*
 * Turns a finished add-list-to-basket result into a view event. An empty unavailableItems list
 * yields ShowNoMissingItems; otherwise GoToMissingItems carries the whole result.
 */
package app.shopping.views

import app.common.viewmodel.Event
import app.shopping.views.ShoppingListsViewModel.ViewEvent.GoToMissingItems
import app.shopping.views.ShoppingListsViewModel.ViewEvent.ShowNoMissingItems
import com.renmero.mobile.android.feature.shoppinglists.domain.model.AddShoppingListToBasketResult
import io.reactivex.functions.Consumer

class AddToBasketResultConsumer(
    private val viewModel: ShoppingListsViewModel
) : Consumer<AddShoppingListToBasketResult> {
    override fun accept(t: AddShoppingListToBasketResult) {
        if (t.unavailableItems.isEmpty()) {
            viewModel.eventsLiveData.value = Event(ShowNoMissingItems)
        } else {
            viewModel.eventsLiveData.value = Event(GoToMissingItems(t))
        }
    }
}
