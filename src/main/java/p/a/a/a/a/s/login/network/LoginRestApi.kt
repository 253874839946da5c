/*
 * Declares the Retrofit endpoints for OAuth start, code authorization, token refresh, and
 * device-scoped SSO login details and code submission. Each one returns an RxJava Single of its
 * response DTO, and each path is relative to the client's base URL.
 */
package p.a.a.a.a.s.login.network

import com.renmero.mobile.android.common.reference.DeviceIdReference
import auth.oauth.dto.OAuthDto
import auth.oauth.dto.OAuthLoginResultDto
import auth.oauth.dto.RefreshTokenDto
import auth.oauth.dto.SendAuthorizationCodeDto
import app.di.repository.SsoLoginDto
import app.di.repository.SsoLoginResultDto
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface LoginRestApi {

    @GET("v1/authorize/uris")
    fun startOAuth(): Single<OAuthDto>

    @POST("v1/authorize")
    fun authorize(@Body dto: SendAuthorizationCodeDto): Single<OAuthLoginResultDto>

    @POST("v1/authorize/refresh")
    fun refreshToken(@Body dto: RefreshTokenDto): Single<OAuthLoginResultDto>

    /**
     * reAuthentication is sent as the justPassword query parameter, so true gives
     * ?justPassword=true.
     */
    @GET("v1/mobileDevice/{deviceId}/login/oauth")
    fun getSsoLoginDetails(@Path("deviceId") deviceId: DeviceIdReference, @Query("justPassword") reAuthentication: Boolean): Single<SsoLoginDto>

    /**
     * The authorization code is sent as a query parameter on this PUT, not in a request body.
     */
    @PUT("v1/mobileDevice/{deviceId}/login/oauth")
    fun submitAuthorizationCode(
        @Path("deviceId") deviceId: DeviceIdReference,
        @Query("authorizationCode") authorizationCode: String
    ): Single<SsoLoginResultDto>
}
