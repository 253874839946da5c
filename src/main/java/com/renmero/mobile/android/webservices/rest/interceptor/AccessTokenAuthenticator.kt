/*
 * Retries rejected requests with an Authorization header built from the stored token, and
 * refreshes under a lock when the rejected request already carried that token. Logged-out users
 * get no retry. refreshAuthorizedRequest blocks on the refresh use case and signals logout when it
 * fails.
 */
package com.renmero.mobile.android.webservices.rest.interceptor

import com.renmero.mobile.android.core.LogoutListener
import com.renmero.mobile.android.core.common.datamodel.preference.EncryptedPreferenceStore
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.domain.model.OfflineException
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.HttpResponseException
import com.renmero.mobile.android.feature.login.domain.usecase.RefreshTokenUseCase

import java.io.IOException

import javax.inject.Singleton

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import timber.log.Timber

@Singleton
class AccessTokenAuthenticator(
    private val preferences: PreferenceStore,
    private val encryptedPreferenceStore: EncryptedPreferenceStore,
    private val refreshToken: RefreshTokenUseCase,
    private val logoutListener: LogoutListener
) : Authenticator {

    /**
     * Returning null makes OkHttp give up and deliver the rejected response; returning a request
     * makes OkHttp send it as the retry.
     */
    override fun authenticate(route: Route?, response: Response): Request? {

        val isLoggedIn = preferences.isLoggedIn

        if (!isLoggedIn) {
            return null
        }

        // Uses the instance monitor, so concurrent rejections check and refresh one at a time.
        synchronized(this) {
            // The stored token was already rejected, so a fresh one has to be obtained
            if (response.request.header("Authorization") == AuthTokenPrefix + encryptedPreferenceStore.refreshToken) {
                return refreshAuthorizedRequest(response.request)
            }
        }

        // Reached when the header differs from the stored value. For example, header "token:old"
        // with "xyz" stored is resent as "token:xyz". With no stored token, null is returned.
        return encryptedPreferenceStore.refreshToken?.let(AuthTokenPrefix::plus)?.let { newToken ->
            response.request.newBuilder()
                .header("Authorization", newToken)
                .build()
        }
    }

    /**
     * Blocks the OkHttp thread until the use case emits. A null access token yields null, so there
     * is no retry.
     */
    fun refreshAuthorizedRequest(request: Request): Request? {
        try {
            val loginResult = refreshToken.refreshToken().blockingGet()
            return loginResult.accessToken?.let(AuthTokenPrefix::plus)?.let { newToken ->
                request.newBuilder()
                    .header("Authorization", newToken)
                    .build()
            }
        } catch (e: Exception) {
            // HTTP, offline and I/O failures go to the logout listener and return null. Any other
            // exception is rethrown out of authenticate.
            when (e) {
                is HttpResponseException,
                is OfflineException,
                is IOException -> {
                    Timber.n(e, "Couldn't obtain refresh token, logging out!")
                    logoutListener.onLogoutStarted()
                    logoutListener.onLogoutFailed()
                }
                else -> throw e
            }
            return null
        }
    }
}

private const val AuthTokenPrefix = "token:"
