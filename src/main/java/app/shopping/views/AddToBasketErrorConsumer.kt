/*
 * Handles a failed add-list-to-basket request. It logs the throwable with the list reference, then
 * posts a ShowPopUpError carrying the general error string through the view model's
 * eventsLiveData.
 */
package app.shopping.views

import app.common.viewmodel.Event
import app.shopping.views.ShoppingListsViewModel.ViewEvent.ShowPopUpError
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.reference.ListReference
import io.reactivex.functions.Consumer
import timber.log.Timber

class AddToBasketErrorConsumer(
    val viewModel: ShoppingListsViewModel,
    val listReference: ListReference
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t, "An error occurred while adding list $listReference to basket")
        val errorMessage = viewModel.resources.getString(R.string.error_general)
        viewModel.eventsLiveData.value = Event(ShowPopUpError(errorMessage))
    }
}
