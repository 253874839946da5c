/*
 * Error handler for list renaming: it logs the failure with the list reference and sets the edit
 * view model's message to an Error with a localized name-not-edited alert.
 */
package app.shoppinglist.navargs

import app.common.viewmodel.State
import com.morrisons.atm.mobile.android.R
import io.reactivex.functions.Consumer
import timber.log.Timber

class EditListErrorConsumer(val viewModel: EditListViewModel) : Consumer<Throwable> {
    override fun accept(exception: Throwable) {
        Timber.e(exception, "An error occurred while editing list ${viewModel.listId}.")
        viewModel.message.value = State.Error(viewModel.resources.getString(R.string.alert_message_list_name_not_edited))
    }
}
