package app.norvolix.provider

import app.common.viewmodel.State

// Publishes a load failure to the view model's result stream
class ErrorFunction(private val viewModel: NorvoLixViewModel) : Function1<Throwable, Unit> {
    /**
     * Replaces the current state with Error, keeping the original throwable.
     */
    override fun invoke(error: Throwable) {
        viewModel.resultSubject.onNext(State.Error(error))
    }
}
