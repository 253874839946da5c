/*
 * Declares the login data operations, mixing suspend functions with RxJava Single results.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.domain.newauth

import com.renmero.mobile.android.core.common.datamodel.login.LoginResult
import com.renmero.mobile.android.core.common.datamodel.login.OAuthLoginResult
import com.renmero.mobile.android.core.common.reference.DeviceIdReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.authentication.sso.login.domain.OAuth
import com.renmero.mobile.android.feature.authentication.sso.login.domain.SsoLoginDetails
import io.reactivex.Single

/**
 * The OAuth results are saved by the implementation as they arrive.
 */
@OpenForTesting interface LoginRepository {
    /**
     * LoginImpl treats any exception from this call, other than CancellationException, as a failed
     * login.
     */
    suspend fun fetchOAuth(): OAuth

    /**
     * LoginImpl passes the same redirect URI it appended to the login URL.
     */
    fun sendAuthorizationCode(authorizationCode: String, redirectUri: String): Single<OAuthLoginResult>

    /**
     * A synchronous check. LoginImpl reads it at construction and after each failure or
     * cancellation to reset its status.
     */
    fun isAuthenticated(): Boolean

    fun getAccessToken(): Single<OAuth>

    fun refreshToken(): Single<OAuthLoginResult>

    fun loginWithDeviceId(deviceId: DeviceIdReference, reAuthentication: Boolean): Single<SsoLoginDetails>

    suspend fun saveLoginResult(loginResult: LoginResult)

    fun ssoLogin(authorizationCode: String): Single<LoginResult>
}
