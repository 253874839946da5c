/*
 * Turns a failed edit request into a view state. A BadRequestError body is parsed into field-level
 * messages and posted as ValidationFailed. An IOException while reading that body, or any other
 * error, becomes an Error state for EDIT with a string chosen by error type.
 */
package app.address.details

import com.morrisons.atm.mobile.android.R
import app.address.dto.EditAddressFailureDto
import app.address.validation.ValidationFailedText
import app.address.validation.ValidationField
import app.net.retrofit.errors.BadRequestError
import app.net.retrofit.errors.ConnectionError
import app.net.retrofit.errors.PreconditionFailedError
import app.net.retrofit.errors.ServiceUnavailableError
import app.net.retrofit.errors.UnauthorizedError
import io.reactivex.functions.Consumer
import java.io.IOException

class EditErrorHandler<T>(private val viewModel: AddressDetailsViewModel) : Consumer<Throwable> {

    override fun accept(error: Throwable?) {
        // Outside a bad request the mapping mirrors DeleteErrorHandler but uses the edit-specific
        // already-scheduled and generic failure strings.
        when (error) {
            // A bad request carries the per-field validation errors in its body
            is BadRequestError -> try {
                (error.parseBody<EditAddressFailureDto>(EditAddressFailureDto::class.java))?.let { body ->
                    viewModel.mutableState.value = ViewState.ValidationFailed(
                        body.fields?.map {
                            // Field IDs match exactly: "notes" gives NOTES, "nickname" gives
                            // NICKNAME, and anything else, including a null ID, gives UNKNOWN; the
                            // message passes through unchanged and may be null. A null fields list
                            // posts ValidationFailed(null).
                            ValidationFailedText(
                                when (it.fieldId) {
                                    "notes" -> ValidationField.NOTES
                                    "nickname" -> ValidationField.NICKNAME
                                    else -> ValidationField.UNKNOWN
                                },
                                it.errorMessage
                            )
                        }
                    )
                }
            } catch (ioException: IOException) {
                // Reached when the error body cannot be read; the server-unavailable text is shown
                // only if the caught exception is also a ServiceUnavailableError, otherwise the
                // no-internet text.
                viewModel.mutableState.value = ViewState.Error(
                    AddressActionType.EDIT,
                    when (ioException as Throwable) {
                        is ServiceUnavailableError -> R.string.error_message_unable_to_connect_to_server
                        else -> R.string.error_message_unable_to_connect_to_internet
                    }
                )
            }
            else -> viewModel.mutableState.value = ViewState.Error(
                AddressActionType.EDIT,
                when (error) {
                    is ServiceUnavailableError -> R.string.error_message_unable_to_connect_to_server
                    is ConnectionError, is IOException -> R.string.error_message_unable_to_connect_to_internet
                    is UnauthorizedError -> R.string.error_unauthorized
                    is PreconditionFailedError -> R.string.address_book_address_details_edit_delivery_already_scheduled
                    else -> R.string.address_book_address_details_edit_error
                }
            )
        }
    }
}
