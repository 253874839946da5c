/*
 * Retrofit interface with one GET call, relative to the base URL, returning the change-credentials
 * DTO as an RxJava Single.
 */
package com.renmero.mobile.android.feature.contactdetails.credentials.data.datasource.network

import com.renmero.mobile.android.feature.contactdetails.credentials.data.dto.SsoChangeCredentialsDto
import io.reactivex.Single
import retrofit2.http.GET

interface SSOChangeCredentialsRestClient {

    @GET("v1/user/current/credentials/oauth")
    fun getSsoChangeCredentials(): Single<SsoChangeCredentialsDto>
}
