package com.renmero.mobile.android.feature.authentication.sso.login.domain.newauth

import com.renmero.mobile.android.core.common.datamodel.login.LoginResult
import com.renmero.mobile.android.core.common.reference.DeviceIdReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.authentication.sso.login.domain.OAuth
import com.renmero.mobile.android.feature.authentication.sso.login.domain.SsoLoginDetails
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleMap

/**
 * Several methods return concrete RxJava internal operator classes, so implementations must
 * produce exactly those types.
 */
@OpenForTesting interface LoginRepository {
    suspend fun fetchOAuth(): OAuth

    fun sendAuthorizationCode(code: String, redirectUri: String): SingleDoOnSuccess<LoginResult>

    fun isAuthenticated(): Boolean

    fun getAccessToken(): SingleMap<*, String>

    fun getLoginState(): Single<LoginWithDeviceId.LoginResult>

    fun fetchSsoLoginDetails(deviceId: String): SingleMap<*, SsoLoginDetails>

    fun loginWithDeviceId(deviceId: DeviceIdReference, force: Boolean): SingleMap<*, LoginResult>

    suspend fun saveLoginResult2(result: LoginResult)
}
