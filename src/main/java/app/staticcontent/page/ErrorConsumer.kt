/*
 * Logs a load failure and switches the page view model's state to Error.
 */
package app.staticcontent.page

import io.reactivex.functions.Consumer

class ErrorConsumer(private val viewModel: StaticContentViewModel) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        timber.log.Timber.e(throwable)
        viewModel.state.value = ViewState.Error
    }

}
