/*
 * States the address details screen renders; every state except ValidationFailed records which
 * action produced it.
 */
package app.address.details

import androidx.annotation.StringRes
import app.address.validation.ValidationFailedText

sealed class ViewState {

    data class Loading(val actionType: AddressActionType) : ViewState()

    /**
     * Chosen from the error type by the delete or edit error handler.
     */
    data class Error(val actionType: AddressActionType, @StringRes val messageResId: Int) : ViewState()

    data class Success(val actionType: AddressActionType) : ViewState()

    data class ValidationFailed(val failedFields: List<ValidationFailedText>?) : ViewState()
}
