package app.contactdetails.ui

import t0.b.f0.f

class ContactDetailsErrorConsumer(private val viewModel: ContactDetailsViewModel) : f<Throwable> {

    override fun accept(throwable: Throwable) {
        // Falls back to Initial before the throwable is handed to a1.a.a.d.
        viewModel.state.value = ExternalContactState.Initial
        a1.a.a.d(throwable)
    }
}
