/*
 * Error path paired with AreaDetailsConsumer: logs the throwable and marks the locations section
 * as failed, leaving the rest of the view state unchanged.
 */
package app.address.clickandcollect.ui

import app.common.viewmodel.State
import io.reactivex.functions.Consumer
import timber.log.Timber

class AreaDetailsErrorConsumer(private val viewModel: DeliveryLocationsViewModel) : Consumer<Any> {
    override fun accept(t: Any?) {
        Timber.e(
            t as Throwable?,
            "An error occured while getting area detail"
        )
        viewModel.state.value =
            viewModel.state.value?.copy(locations = State.Error(""))
    }
}
