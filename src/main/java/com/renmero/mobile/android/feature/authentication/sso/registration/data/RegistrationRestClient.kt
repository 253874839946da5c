/*
 * Retrofit interface whose one GET call returns the registration and redirect URLs as an Rx
 * Single.
 */
package com.renmero.mobile.android.feature.authentication.sso.registration.data

import io.reactivex.Single
import retrofit2.http.GET

interface RegistrationRestClient {
    @GET("v1/registration/oauth")
    fun fetchRegistration(): Single<SsoRegistrationDto>
}
