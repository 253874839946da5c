/*
 * Domain value pairing the contact-details page URL with its redirect URL.
 */
package app.contactdetails.domain

class ContactDetailsUrl(
    val contactDetailUrl: String,
    val contactDetailRedirectUrl: String
)
