/*
 * Sets the view model to Loading whatever value it receives, so T is ignored; resolve uses it as
 * its doOnSubscribe callback.
 */
package app.orderchanges.ui

import app.common.viewmodel.State
import io.reactivex.functions.Consumer

class ShowLoadingConsumer<T>(private val viewModel: OrderChangesViewModel) : Consumer<T> {
    override fun accept(t: T) {
        viewModel.state.value = State.Loading
    }
}
