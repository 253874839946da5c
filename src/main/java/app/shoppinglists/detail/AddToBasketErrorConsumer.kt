/*
 * Handles a failed add-to-basket call for the view model's list by logging the error with the list
 * id and then emitting a pop-up error event with the general error text.
 */
package app.shoppinglists.detail

import app.common.viewmodel.Event
import app.shoppinglists.detail.ShoppingListViewModel.ViewEvent.ShowPopUpError
import com.morrisons.atm.mobile.android.R
import io.reactivex.functions.Consumer
import timber.log.Timber

class AddToBasketErrorConsumer(val viewModel: ShoppingListViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "An error occurred while adding list ${viewModel.listId} to basket")

        val message = viewModel.resources.getString(R.string.error_general)
        viewModel.events.value = Event(ShowPopUpError(message))
    }
}
