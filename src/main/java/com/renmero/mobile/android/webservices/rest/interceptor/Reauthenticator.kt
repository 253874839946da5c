/*
 * Handles OkHttp authentication challenges whose error body carries a token error code, for
 * logged-in users only. Under a lock, authenticate skips reauthentication if one finished after
 * the request was sent. Otherwise it clears stored tokens, calls startReauthentication and blocks
 * on a latch for up to a minute. Success callbacks stamp lastReauthenticatedAtMillis and release
 * the latch, and failures release it through onReauthenticationFailed. NEW_AUTH selects the
 * refresh-token path or the legacy service, and which stored token goes into the retried header.
 */
package com.renmero.mobile.android.webservices.rest.interceptor

import android.os.SystemClock

import com.renmero.mobile.android.core.LogoutListener
import com.renmero.mobile.android.core.common.datamodel.authentication.AuthenticationToken
import com.renmero.mobile.android.core.common.datamodel.preference.EncryptedPreferenceStore
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.time.TimeProvider
import com.renmero.mobile.android.core.webservices.headers.AuthenticationHeader
import com.renmero.mobile.android.core.webservices.rest.legacy.CloneStreamResponseBody
import com.renmero.mobile.android.feature.login.domain.usecase.RefreshTokenUseCase
import com.renmero.mobile.android.service.ReauthenticationService

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.joda.time.Duration

import timber.log.Timber

@Singleton
@Suppress("LongParameterList")
class Reauthenticator(
    private val preferenceStore: PreferenceStore,
    private val encryptedPreferenceStore: EncryptedPreferenceStore,
    private val reauthenticationService: ReauthenticationService,
    private val timeProvider: TimeProvider,
    private val logoutListener: LogoutListener,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val refreshToken: RefreshTokenUseCase
) : Authenticator {

    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled
    /**
     * Guards the check-and-reauthenticate step. It is separate from the instance monitor used by
     * onReauthenticationFailed.
     */
    private val lock = Any()
    private val disposables = CompositeDisposable()
    /**
     * Set from timeProvider on success. Starting at 0 means the first qualifying rejection always
     * reauthenticates.
     */
    private var lastReauthenticatedAtMillis: Long = 0

    override fun authenticate(route: Route?, response: Response): Request? {
        // A null body leaves content null, which counts as no token error, so there is no retry.
        val content = response.body?.let { body ->
            try {
                CloneStreamResponseBody(body).string()
            } catch (e: IOException) {
                // An unreadable body ends handling, and OkHttp returns the response unchanged.
                return null
            }
        }

        // Any of the three codes anywhere in the body text qualifies. Other rejections pass
        // through untouched.
        val shouldReauthenticate = content?.contains("AUTH_INVALID_USER_TOKEN") == true ||
            content?.contains("AUTH_INVALID_TOKEN") == true || content?.contains("AUTH_TOKEN_REQUIRED") == true

        if (!shouldReauthenticate) {
            return null
        }

        val isLoggedIn = preferenceStore.isLoggedIn()

        if (!isLoggedIn) {
            return null
        }

        // Concurrent rejections queue here. For example, a request sent at 1000 ms, with another
        // thread's reauthentication finishing at 1500 ms, gives 1500 > 1000, so this thread skips
        // straight to reading the token.
        synchronized(lock) {
            // Only reauthenticate if no reauthentication finished after this request was sent
            if (lastReauthenticatedAtMillis <= response.sentRequestAtMillis) {
                // Stored values are removed before reauthenticating. NEW_AUTH clears only the
                // refresh token, while the legacy path calls clearTokens.
                if (isFeatureEnabled.isEnabled(FeatureFlag.NEW_AUTH)) {
                    encryptedPreferenceStore.setRefreshToken(null)
                } else {
                    encryptedPreferenceStore.clearTokens()
                }
                val reauthCompletedCountDownLatch = CountDownLatch(1)
                startReauthentication(reauthCompletedCountDownLatch)

                // One minute is 60,000 ms, or 60,000,000,000 ns. The deadline uses the monotonic
                // elapsed-realtime clock.
                var timeoutNanos = TimeUnit.MILLISECONDS.toNanos(REAUTH_TIMEOUT.millis)
                val deadline = SystemClock.elapsedRealtimeNanos() + timeoutNanos
                var interrupted = false

                // Waits for the reauthentication without giving up on interrupts, restoring the interrupt flag afterwards
                try {
                    while (true) {
                        try {
                            // The await result is ignored, so a timeout ends the loop just as
                            // completion does and whatever token is stored gets read.
                            reauthCompletedCountDownLatch.await(timeoutNanos, TimeUnit.NANOSECONDS)
                            break
                        } catch (e: InterruptedException) {
                            // Waits again for only the remaining time. Past the deadline this is
                            // zero or negative, and await returns at once.
                            timeoutNanos = deadline - SystemClock.elapsedRealtimeNanos()
                            interrupted = true
                        }
                    }
                } finally {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
        }

        val token = if (isFeatureEnabled.isEnabled(FeatureFlag.NEW_AUTH)) {
            encryptedPreferenceStore.getRefreshToken()
        } else {
            encryptedPreferenceStore.getSessionId()
        }

        // With no token, null ends retries. An empty header value resends an unchanged copy, and
        // otherwise Authorization is replaced.
        return token?.let {
            AuthenticationHeader(AuthenticationToken(it)).value.takeIf { header -> header.isNotEmpty() }?.let { newToken ->
                response.request.newBuilder()
                    .header("Authorization", newToken)
                    .build()
            } ?: response.request.newBuilder().build()
        }
    }

    /**
     * Synchronized on the instance, not on lock. Counting down lets the waiting authenticate
     * resume without a new timestamp.
     */
    @Synchronized
    fun onReauthenticationFailed(countDownLatch: CountDownLatch, throwable: Throwable) {
        Timber.e(throwable, "Reauthentication failed")
        countDownLatch.countDown()
        logoutListener.onSessionExpired()
    }

    /**
     * Each success branch stamps the time before counting down, and the latch makes that write
     * visible to the thread returning from await. Errors in both branches go to
     * onReauthenticationFailed, so a failure also releases the waiter.
     */
    fun startReauthentication(countDownLatch: CountDownLatch) {
        if (isFeatureEnabled.isEnabled(FeatureFlag.NEW_AUTH)) {
            disposables.add(
                refreshToken.refreshToken()
                    .subscribe(
                        {
                            lastReauthenticatedAtMillis = timeProvider.currentTimeMillis()
                            countDownLatch.countDown()
                        },
                        { throwable ->
                            onReauthenticationFailed(countDownLatch, throwable)
                        }
                    )
            )
        } else {
            disposables.add(
                Completable.create(reauthenticationService::reauth)
                    .subscribe(
                        {
                            lastReauthenticatedAtMillis = timeProvider.currentTimeMillis()
                            countDownLatch.countDown()
                        },
                        { throwable ->
                            onReauthenticationFailed(countDownLatch, throwable)
                        }
                    )
            )
        }
    }

    private companion object {
        val REAUTH_TIMEOUT: Duration = Duration.standardMinutes(1)
    }
}
