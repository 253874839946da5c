/*
 * Logs a failed list creation, then publishes an error state to the view model's result LiveData
 * carrying the localized "list not created" message.
 */
package app.shoppinglists.createlist

import timber.log.Timber
import app.common.viewmodel.State
import com.morrisons.atm.mobile.android.R
import io.reactivex.functions.Consumer

class CreateListErrorHandler constructor(
    private val viewModel: CreateNewListViewModel
) : Consumer<Any?> {

    override public fun accept(throwable: Any?) {
        Timber.e(throwable as Throwable, "An error occurred while creating new list.")

        viewModel.result.value = State.Error(viewModel.resources.getString(R.string.alert_message_list_not_created))
    }
}
