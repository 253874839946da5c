package app.contactdetails.ui

import io.reactivex.functions.Consumer

class ContactDetailsErrorConsumer(private val viewModel: ContactDetailsViewModel) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        // Falls back to Initial before the throwable is handed to timber.log.Timber.d.
        viewModel.state.value = ExternalContactState.Initial
        timber.log.Timber.e(throwable)
    }
}
