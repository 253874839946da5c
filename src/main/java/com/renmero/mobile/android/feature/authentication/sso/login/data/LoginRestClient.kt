/*
 * Retrofit interface for the login endpoints. Paths resolve against the client's base URL, and
 * each call either returns a Single or suspends.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.data

import com.renmero.mobile.android.core.common.reference.DeviceIdReference
import com.renmero.mobile.android.lib.auth.data.network.dto.OAuthDto
import com.renmero.mobile.android.lib.auth.data.network.dto.OAuthLoginResultDto
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface LoginRestClient {

    // OAuth
    @GET("v1/authorize/uris")
    fun getOAuthUris(): Single<OAuthDto>

    /**
     * Same endpoint as getOAuthUris, exposed as a suspend function for coroutine callers.
     */
    @GET("v1/authorize/uris")
    suspend fun fetchOAuthUris(): OAuthDto

    // LOGIN
    @PUT("v1/mobileDevice/{deviceId}/login/oauth")
    fun ssoLogin(
        @Path("deviceId") deviceId: DeviceIdReference,
        @Query("authorizationCode") authorizationCode: String
    ): Single<SsoLoginResultDto>

    /**
     * The code and redirect URI travel in the JSON body here, while ssoLogin sends the code as a
     * query parameter.
     */
    @POST("v1/authorize")
    fun sendAuthorizationCode(@Body body: SendAuthorizationCodeDto): Single<OAuthLoginResultDto>

    /**
     * Shares its path with ssoLogin but uses GET; the Boolean is sent as justPassword=true or
     * false.
     */
    @GET("v1/mobileDevice/{deviceId}/login/oauth")
    fun getSsoLoginDetails(
        @Path("deviceId") deviceId: DeviceIdReference,
        @Query("justPassword") reAuthentication: Boolean,
    ): Single<SsoLoginDto>

    @POST("v1/authorize/refresh")
    fun refreshToken(
        @Header("Authorization") deviceToken: String,
        @Body body: RefreshTokenDto
    ): Single<OAuthLoginResultDto>
}
