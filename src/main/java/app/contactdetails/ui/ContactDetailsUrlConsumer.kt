package app.contactdetails.ui

import app.contactdetails.domain.ContactDetailsUrl
import t0.b.f0.f

class ContactDetailsUrlConsumer(private val viewModel: ContactDetailsViewModel) : f<ContactDetailsUrl> {
    override fun accept(contactDetailsUrl: ContactDetailsUrl) {
        // Turns each fetched ContactDetailsUrl into an OnReceivedUrl state carrying both URLs.
        viewModel.state.value = ExternalContactState.OnReceivedUrl(
            contactDetailsUrl.contactDetailUrl,
            contactDetailsUrl.contactDetailRedirectUrl)
    }
}
