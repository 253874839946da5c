/*
 * Error handler for list deletion: it logs the failure with the list reference and sets the delete
 * view model's message to an Error with a localized not-deleted alert.
 */
package app.shoppinglist.navargs

import app.common.viewmodel.State
import com.morrisons.atm.mobile.android.R
import io.reactivex.functions.Consumer
import timber.log.Timber

class DeleteListErrorConsumer(val viewModel: DeleteListViewModel) : Consumer<Throwable> {
    override     fun           accept(exception: Throwable) {
        Timber.e(exception, "An error occurred while deleting shopping list ${viewModel.listId}")
        viewModel.message.value = State.Error(viewModel.resources.getString(R.string.alert_message_list_not_deleted))
    }
}
