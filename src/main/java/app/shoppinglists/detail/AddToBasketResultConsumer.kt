/*
 * Turns the result of adding the list to the basket into one view event on the view model.
 */
package app.shoppinglists.detail

import app.common.viewmodel.Event
import app.shoppinglists.detail.ShoppingListViewModel.ViewEvent.GoToMissingItems
import app.shoppinglists.detail.ShoppingListViewModel.ViewEvent.NoAction
import com.renmero.mobile.android.feature.shoppinglists.domain.model.AddShoppingListToBasketResult
import io.reactivex.functions.Consumer

class AddToBasketResultConsumer(val viewModel: ShoppingListViewModel) : Consumer<AddShoppingListToBasketResult> {
    override fun accept(result: AddShoppingListToBasketResult) {
        // If no items are reported unavailable, only NoAction is emitted. Otherwise the whole
        // result goes with the missing-items event.
        if (result.unavailableItems.isEmpty()) {
            viewModel.events.value = Event(NoAction)
        } else {
            viewModel.events.value = Event(GoToMissingItems(result))
        }
    }
}
