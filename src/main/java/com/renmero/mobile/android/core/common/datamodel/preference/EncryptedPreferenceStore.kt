/*
 * Declares storage for sign-in state as string values that may be null. This covers the user token
 * from a LoginResult, the OAuth access and refresh tokens, and the login method, session id, user
 * id and email.
 */
package com.renmero.mobile.android.core.common.datamodel.preference

import com.renmero.mobile.android.core.common.datamodel.login.LoginResult
import com.renmero.mobile.android.core.common.datamodel.login.OAuthLoginResult

interface EncryptedPreferenceStore {

    fun clear()

    fun clearUserData()

    fun isLoggedIn(): Boolean

    fun getToken(): String?

    /**
     * The device's registration token, which getToken falls back to when no user is signed in.
     */
    fun setToken(value: String?)

    /**
     * Takes only the user token. OAuth logins, which carry separate access and refresh tokens, go
     * through saveOAuthLogin instead.
     */
    fun saveLoginResult(value: LoginResult)

    fun getRefreshToken(): String?

    fun getAccessToken(): String?

    fun saveOAuthLogin(value: OAuthLoginResult)

    fun clearTokens()

    fun setRefreshToken(value: String?)

    fun getLoginMethod(): String?

    fun getSessionId(): String?

    fun setLoginMethod(value: String?)

    fun setUserId(value: String?)

    fun getUserId(): String?

    fun setSessionId(value: String?)

    fun setEmail(value: String?)
}
