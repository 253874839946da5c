/*
 * Declares the Retrofit endpoints for logging out: device logout, token logout, ending the session
 * and fetching the SSO logout URI. The Completable calls report only success or failure, while
 * getSsoLogoutUri decodes a response body.
 */
package com.renmero.mobile.android.feature.login.data.datasource.network

import com.renmero.mobile.android.core.common.data.datasource.network.dto.SsoLogoutUriDto
import com.renmero.mobile.android.core.common.reference.DeviceIdReference
import com.renmero.mobile.android.feature.login.data.datasource.network.dto.LogoutDto
import com.renmero.mobile.android.feature.login.data.datasource.network.dto.NewLogoutDto
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LogoutRestClient {

    @POST("v1/mobileDevice/{deviceId}/logout")
    fun logoutDevice(@Path("deviceId") deviceId: DeviceIdReference, @Body logoutBody: LogoutDto): Completable

    /**
     * Posts to the same path as logoutDevice but sends no request body.
     */
    @POST("v1/mobileDevice/{deviceId}/logout")
    fun logoutDeviceById(@Path("deviceId") deviceId: DeviceIdReference): Completable

    @POST("v1/authorize/logout")
    fun logoutWithTokens(@Body body: NewLogoutDto): Completable

    /**
     * Ends the session of the caller's token; the sign-in cookies of cookieDomain end with it.
     */
    @POST("v1/authorize/end-session")
    fun logoutEndSession(@Query("cookieDomain") cookieDomain: String): Completable

    /**
     * Returned as a Single, so callers get either one decoded SsoLogoutUriDto or an error.
     */
    @GET("v1/authorize/sso-logout")
    fun getSsoLogoutUri(): Single<SsoLogoutUriDto>
}
