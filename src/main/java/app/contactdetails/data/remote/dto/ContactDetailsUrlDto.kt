package app.contactdetails.data.remote.dto

import p.i.c.d0.c

/**
 * Both values are non-null Strings. ContactDetailsUrlMapper copies them unchanged into
 * ContactDetailsUrl.
 */
class ContactDetailsUrlDto(
    @c("url")
    val url: String,
    @c("redirectUrl")
    val redirectUrl: String
)
