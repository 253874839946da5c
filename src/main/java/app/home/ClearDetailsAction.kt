/*
 * On completion, replaces slot details with a successful empty SlotDetails, overwriting any
 * earlier slot or error.
 */
package app.home

import app.common.viewmodel.State
import app.home.HomeViewModel.ViewState
import io.reactivex.functions.Action

class ClearDetailsAction(private val viewModel: HomeViewModel) : Action {

    override fun run() = with(viewModel) {
        viewState.value = viewState.value?.copy(slotDetails = State.Success(ViewState.SlotDetails()))
    }

}
