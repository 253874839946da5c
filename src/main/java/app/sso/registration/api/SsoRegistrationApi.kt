/*
 * Retrofit endpoint that returns SSO registration details as a Single.
 */
package app.sso.registration.api

import app.di.sso.factory.SsoRegistrationDto
import io.reactivex.Single
import retrofit2.http.GET

interface SsoRegistrationApi {

    @GET("v1/registration/oauth")
    fun getRegistrationDetails(): Single<SsoRegistrationDto>
}
