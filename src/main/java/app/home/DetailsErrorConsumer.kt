/*
 * On failure, sets slot details to an Error with an empty message, then logs the throwable at
 * debug level.
 */
package app.home

import app.common.viewmodel.State
import io.reactivex.functions.Consumer
import timber.log.Timber

class DetailsErrorConsumer(private val viewModel: HomeViewModel) : Consumer<Throwable> {

    override fun accept(it: Throwable) = with(viewModel) {
        viewState.value = viewState.value?.copy(slotDetails = State.Error(""))
        Timber.d(it)
    }

}
