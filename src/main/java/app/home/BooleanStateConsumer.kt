/*
 * Writes each emitted boolean to norvoLixAvailable; a null view state stays null.
 */
package app.home

import io.reactivex.functions.Consumer

class BooleanStateConsumer(private val viewModel: HomeViewModel) : Consumer<Boolean> {

    override fun accept(it: Boolean) = with(viewModel) {
        viewState.value = viewState.value?.copy(norvoLixAvailable = it)
    }

}
