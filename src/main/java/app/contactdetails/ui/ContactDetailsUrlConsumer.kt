/*
 * Receives a fetched ContactDetailsUrl and publishes it on the view model's state as
 * OnReceivedUrl, passing the page URL first and the redirect URL second.
 */
package app.contactdetails.ui

import app.contactdetails.domain.ContactDetailsUrl
import io.reactivex.functions.Consumer

class ContactDetailsUrlConsumer(private val viewModel: ContactDetailsViewModel) : Consumer<ContactDetailsUrl> {
    override fun accept(contactDetailsUrl: ContactDetailsUrl) {
        viewModel.state.value = ExternalContactState.OnReceivedUrl(
            contactDetailsUrl.contactDetailUrl,
            contactDetailsUrl.contactDetailRedirectUrl)
    }
}
