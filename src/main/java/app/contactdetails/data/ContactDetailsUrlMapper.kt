/*
 * Converts the network DTO for the contact-details URL pair into the domain ContactDetailsUrl by
 * copying url and redirectUrl field by field. As an RxJava Function, it can be passed directly to
 * map.
 */
package app.contactdetails.data

import app.contactdetails.data.remote.dto.ContactDetailsUrlDto
import app.contactdetails.domain.ContactDetailsUrl
import io.reactivex.functions.Function

object ContactDetailsUrlMapper : Function<ContactDetailsUrlDto, ContactDetailsUrl> {
    override fun apply(dto: ContactDetailsUrlDto): ContactDetailsUrl {
        return ContactDetailsUrl(
            contactDetailUrl = dto.url,
            contactDetailRedirectUrl = dto.redirectUrl
        )
    }
}
