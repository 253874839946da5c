/*
 * Screen states: Initial, which is also set after a failed fetch, or OnReceivedUrl carrying both
 * URLs.
 */
package app.contactdetails.ui

sealed class ExternalContactState {
    object Initial : ExternalContactState()

    data class OnReceivedUrl(
        val url: String,
        val contactDetailRedirectUrl: String
    ) : ExternalContactState()
}
