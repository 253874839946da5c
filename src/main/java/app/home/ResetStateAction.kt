/*
 * A zero-argument function type that, when invoked, posts a one-shot navigation event to show the
 * slot picker.
 */
package app.home

import app.common.viewmodel.Event
import app.home.HomeViewModel.ViewState

class ResetStateAction(private val viewModel: HomeViewModel) : () -> Unit {

    override fun invoke() {
        with(viewModel) {
            viewState.value = viewState.value?.copy(navEvent = Event(ViewState.NavEvent.ShowSlotPicker))
        }
    }

}
