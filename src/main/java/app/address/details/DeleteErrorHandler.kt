/*
 * Turns a failed delete request into an Error state for DELETE, picking a user message string by
 * error type; unmatched or null errors get the generic delete-failure message.
 */
package app.address.details

import com.morrisons.atm.mobile.android.R
import app.net.retrofit.errors.ConnectionError
import app.net.retrofit.errors.PreconditionFailedError
import app.net.retrofit.errors.ServiceUnavailableError
import app.net.retrofit.errors.UnauthorizedError
import io.reactivex.functions.Consumer
import java.io.IOException

class DeleteErrorHandler<T>(private val viewModel: AddressDetailsViewModel) : Consumer<Throwable> {

    override fun accept(error: Throwable?) {
        // Branches are tried in order, so a ServiceUnavailableError gets the server message even
        // if it also matches a later type; a PreconditionFailedError, for example, shows the
        // delivery-already-scheduled text.
        viewModel.mutableState.value = ViewState.Error(
            AddressActionType.DELETE,
            when (error) {
                is ServiceUnavailableError -> R.string.error_message_unable_to_connect_to_server
                is ConnectionError, is IOException -> R.string.error_message_unable_to_connect_to_internet
                is UnauthorizedError -> R.string.error_unauthorized
                is PreconditionFailedError -> R.string.address_book_address_details_delete_delivery_already_scheduled
                else -> R.string.address_book_address_details_delete_error
            }
        )
    }
}
