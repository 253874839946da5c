/*
 * Gives login callers Single-based access to the OAuth start, SSO login details and
 * authorization-code calls, mapping each response DTO to its domain type. It can also store a
 * LoginResult in the session store. Each map step wraps a Kotlin function as an RxJava Function,
 * and LoginDetailsMapper reads ssoLoginDetailsFactory back from this repository.
 */
package p.a.a.a.a.s.login

import com.renmero.mobile.android.ShoppingApplication
import app.preference.store.SessionStore
import app.email.resolver.factory.GetDeviceId
import p.a.a.a.a.s.login.network.DtoFunctionAdapter
import p.a.a.a.a.s.login.network.LoginNetworkDataSource
import p.a.a.a.a.s.login.network.LoginRestApi
import p.a.a.a.a.s.login.network.OAuthDtoFunction
import app.di.repository.LoginResult
import app.di.repository.OAuth
import app.di.repository.SsoLoginDetails
import com.renmero.mobile.android.common.reference.DeviceIdReference
import app.di.repository.UriHolder
import io.reactivex.Single

open class SsoLoginRepository(
    val restClient: LoginRestApi,
    val getDeviceId: GetDeviceId,
    val preferenceDataSource: SessionStore,
    val app: ShoppingApplication,
    val ssoLoginDetailsFactory: UriHolder,
    val loginNetworkDataSource: LoginNetworkDataSource
) {

    /**
     * Builds a new Single on each read, and it calls through loginNetworkDataSource's own
     * restClient, not this class's restClient field.
     */
    open val oAuth: Single<OAuth>
        get() {
            val dataSource = loginNetworkDataSource
            return dataSource.restClient.startOAuth()
                .map(DtoFunctionAdapter(OAuthDtoFunction(dataSource.oAuthDtoMapper)))
        }

    open fun getSsoLoginDetails(deviceId: DeviceIdReference, reAuthentication: Boolean): Single<SsoLoginDetails> =
        restClient.getSsoLoginDetails(deviceId, reAuthentication).map(LoginDetailsMapper(this))

    /**
     * The device id is read when ssoLogin is called, not when the Single is subscribed, and a
     * response without a token ends the Single with an error.
     */
    open fun ssoLogin(authorizationCode: String): Single<LoginResult> =
        restClient.submitAuthorizationCode(getDeviceId.getDeviceId(), authorizationCode).map(FunctionMapper(ToLoginResultFunction(this)))

    open fun saveLoginResult(loginResult: LoginResult) = preferenceDataSource.saveLoginResult(loginResult)
}
