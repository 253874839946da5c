/*
 * Retrofit endpoint that returns the current user's contact-details URL and redirect URL as one
 * DTO.
 */
package app.contactdetails.data.remote

import app.contactdetails.data.remote.dto.ContactDetailsUrlDto
import retrofit2.http.GET
import io.reactivex.Single

interface ContactDetailsUrlRestClient {
    @GET("v1/user/current/contact-details/url")
    fun getContactDetailsUrl(): Single<ContactDetailsUrlDto>
}
