/*
 * On error, clears the home banner in the view state and logs the throwable at debug level.
 */
package app.home

import io.reactivex.functions.Consumer
import timber.log.Timber

class ErrorStateConsumer(private val viewModel: HomeViewModel) : Consumer<Throwable> {

    override fun accept(it: Throwable) = with(viewModel) {
        viewState.value = viewState.value?.copy(homeBanner = null)
        Timber.d(it)
    }

}
