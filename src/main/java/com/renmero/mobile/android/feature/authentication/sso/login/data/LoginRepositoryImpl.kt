/*
 * Implements LoginRepository over REST calls, the network data source and two preference stores.
 * OAuth code exchanges and token refreshes are written to the encrypted store inside the Rx chain,
 * so callers receive results that are already saved. Device SSO login turns the server token into
 * a LoginResult, which saveLoginResult stores before it notifies the completion listener.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.data

import com.renmero.mobile.android.core.common.datamodel.login.LoginResult
import com.renmero.mobile.android.core.common.datamodel.login.OAuthLoginResult
import com.renmero.mobile.android.core.common.datamodel.preference.EncryptedPreferenceStore
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.reference.DeviceIdReference
import com.renmero.mobile.android.core.device.domain.usecase.GetDeviceIdUseCase
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.authentication.sso.login.domain.OAuth
import com.renmero.mobile.android.feature.authentication.sso.login.domain.SsoLoginDetailsFactory
import com.renmero.mobile.android.feature.authentication.sso.login.domain.newauth.LoginRepository
import io.reactivex.Single

@OpenForTesting
class LoginRepositoryImpl(
    private val restClient: LoginRestClient,
    private val getDeviceId: GetDeviceIdUseCase,
    private val preferenceDataSource: PreferenceStore,
    private val encryptedPreferenceStore: EncryptedPreferenceStore,
    private val ssoLoginDetailsFactory: SsoLoginDetailsFactory,
    private val loginNetworkDataSource: LoginNetworkDataSource,
    private val loginCompleteListener: LoginCompleteListener,
) : LoginRepository {

    /**
     * Answered from local preferences only, with no network call.
     */
    override fun isAuthenticated(): Boolean = preferenceDataSource.isLoggedIn()

    override fun getAccessToken(): Single<OAuth> {
        // Returns the fetched OAuth URI set, not a stored token.
        return loginNetworkDataSource.startOAuth()
    }

    override fun sendAuthorizationCode(
        authorizationCode: String,
        redirectUri: String
    ): Single<OAuthLoginResult> {
        return loginNetworkDataSource.sendAuthorizationCode(authorizationCode, redirectUri)
            .doOnSuccess { encryptedPreferenceStore.saveOAuthLogin(it) }
    }

    override suspend fun fetchOAuth(): OAuth {
        return loginNetworkDataSource.startOAuthCo()
    }

    override fun refreshToken(): Single<OAuthLoginResult> {
        // saveOAuthLogin keeps the refresh token under the user id (getRefreshToken gives the session's access token).
        val refreshToken = encryptedPreferenceStore.getUserId()
            ?: return Single.error(IllegalStateException("Refresh token is null"))
        // If either stored value is null, the Single fails at once and no request is sent.
        val deviceToken = encryptedPreferenceStore.getAccessToken()
            ?: return Single.error(IllegalStateException("Device token is null"))
        // The header gets a "token:" prefix, so a stored value abc is sent as "token:abc".
        return loginNetworkDataSource.refreshToken(
            "token:$deviceToken",
            refreshToken
        )
            .doOnSuccess { encryptedPreferenceStore.saveOAuthLogin(it) }
    }

    /**
     * reAuthentication goes out as the justPassword query flag, and each SsoLoginDto is turned
     * into login details by invoking the factory.
     */
    override fun loginWithDeviceId(
        deviceId: DeviceIdReference,
        reAuthentication: Boolean,
    ) = restClient
        .getSsoLoginDetails(deviceId, reAuthentication)
        .map { ssoLoginDetailsFactory(it) }

    override suspend fun saveLoginResult(loginResult: LoginResult) {
        encryptedPreferenceStore.saveLoginResult(loginResult)
        // The listener runs only after the save returns, so it can rely on the stored result; if
        // saving throws, it is never called.
        loginCompleteListener.onLoginComplete()
    }

    /**
     * The device id is read when ssoLogin is called, not on subscription. A null token makes the
     * Single fail with RuntimeException.
     */
    override fun ssoLogin(authorizationCode: String) = restClient
        .ssoLogin(getDeviceId.getDeviceId(), authorizationCode)
        .map { ssoLoginResultDto ->
            LoginResult(ssoLoginResultDto.token ?: throw RuntimeException("Missing token from SSO login response"))
        }
}
