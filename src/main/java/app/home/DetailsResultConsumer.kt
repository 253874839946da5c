/*
 * Wraps each next available slot in a successful SlotDetails, leaving currentSlot at its default,
 * and writes it to any existing view state.
 */
package app.home

import app.common.viewmodel.State
import app.home.HomeViewModel.ViewState
import app.slots.model.NextAvailableSlot
import io.reactivex.functions.Consumer

class DetailsResultConsumer(private val viewModel: HomeViewModel) : Consumer<NextAvailableSlot> {

    override fun accept(it: NextAvailableSlot) = with(viewModel) {
        viewState.value = viewState.value?.copy(
                slotDetails = State.Success(ViewState.SlotDetails(nextAvailableSlot = it))
        )
    }

}
