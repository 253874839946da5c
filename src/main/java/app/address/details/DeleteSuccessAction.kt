/*
 * Posts Success for DELETE once the delete request completes without error.
 */
package app.address.details

import io.reactivex.functions.Action

class DeleteSuccessAction(private val viewModel: AddressDetailsViewModel) : Action {

    override fun run() {
        viewModel.mutableState.value = ViewState.Success(AddressActionType.DELETE)
    }
}
