/*
 * Declares the Retrofit endpoints for the current user's contact details. The form GET is wrapped
 * in a Response so callers can read the HTTP status.
 */
package app.contactdetails.data.remote

import app.dynamicform.dto.DynamicFormDto
import app.dynamicform.dto.DynamicFormSectionsDto
import app.prefs.AuthenticationToken
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import io.reactivex.Completable
import io.reactivex.Single

interface ContactDetailsRestClient {
    @GET("v1/user/current/contact-details/form")
    fun getContactDetailsForm(): Single<Response<DynamicFormSectionsDto>>

    /**
     * The token is sent as the Authorization header, and only completion or an error is reported
     * back.
     */
    @PUT("v1/user/current/contact-details")
    fun updateContactDetails(
        @Header("Authorization") authenticationToken: AuthenticationToken,
        @Body body: DynamicFormDto
    ): Completable
}
