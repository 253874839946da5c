/*
 * Posts Success for EDIT once the edit request completes without error.
 */
package app.address.details

import io.reactivex.functions.Action

class EditSuccessAction(private val viewModel: AddressDetailsViewModel) : Action {

    override fun run() {
        viewModel.mutableState.value = ViewState.Success(AddressActionType.EDIT)
    }
}
