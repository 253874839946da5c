/*
 * Drives an OAuth login in two phases. start fetches the endpoints and state, stores the state,
 * and opens the login URL through UriLauncher. completeLogin checks the returned state and
 * exchanges the code through the repository. Each step is published as a Status on one
 * BehaviorSubject, which awaitAuthenticated turns into a Completable. After a failure or
 * cancellation, updateStatus resets the subject from the repository's isAuthenticated.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.domain.newauth

import android.content.res.Resources
import com.renmero.mobile.android.core.common.datamodel.login.OAuthLoginResult
import com.renmero.mobile.android.core.common.login.Login
import com.renmero.mobile.android.core.common.login.Login.Status
import com.renmero.mobile.android.core.common.login.Login.Status.Authenticated
import com.renmero.mobile.android.core.common.login.Login.Status.Unauthenticated
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.UriUtils
import com.renmero.mobile.android.core.util.urilauncher.UriLauncher
import com.renmero.mobile.android.feature.authentication.sso.login.data.LoginRepositoryImpl
import com.renmero.mobile.android.feature.authentication.sso.login.domain.newauth.persist.LoginTempStateStore
import com.renmero.mobile.android.feature.authentication.sso.login.presentation.LoginFailedEvent
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.CancellationException
import javax.inject.Singleton

@Singleton
class LoginImpl(
    private val loginRepository: LoginRepositoryImpl,
    private val uriLauncher: UriLauncher,
    private val resources: Resources,
    private val analyticsManager: AnalyticsManager,
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val loginStateStore: LoginTempStateStore,
    private val uriUtils: UriUtils
) : Login {

    /**
     * Seeded from the repository, so status and any new subscriber see the current session state
     * immediately.
     */
    private val statusSubject: BehaviorSubject<Status> =
        BehaviorSubject.createDefault(if (loginRepository.isAuthenticated()) Authenticated else Unauthenticated)

    /**
     * Stored by every start call, even one that returns early. It is invoked only after a
     * successful code exchange.
     */
    var onCompletion: (() -> Unit)? = null

    override val status: Status?
        get() = statusSubject.value

    private fun updateStatus() {
        val status = if (loginRepository.isAuthenticated()) Authenticated else Unauthenticated
        statusSubject.onNext(status)
    }

    /**
     * The state check runs eagerly. On a mismatch, the analytics event and status changes happen
     * when completeLogin is called, not when the Completable is subscribed. In the other branch,
     * the exchange runs only on subscription.
     */
    override fun completeLogin(authorizationCode: String, state: String): Completable =
        if (state != loginStateStore.getState()) {
            val error = IllegalStateException("OAuth states do not match.")
            analyticsManager.sendEvent(LoginFailedEvent("stateValidationError"))
            // Error is emitted first so that waiting awaitAuthenticated callers fail. updateStatus
            // then leaves the real session status for later readers.
            statusSubject.onNext(Status.Error)

            updateStatus()
            Completable.error(error)
        } else {
            loginRepository.sendAuthorizationCode(authorizationCode, buildRedirectUri())
                .doOnError(::handleError)
                .doOnSuccess(::handleSuccess)
                .ignoreElement()
        }

    /**
     * If a login is still Loading when resume is called, it is reported as Canceled and then
     * replaced by the repository's status.
     */
    override fun resume() {
        if (statusSubject.value == Status.Loading) {
            statusSubject.onNext(Status.Canceled)
            updateStatus()
        }
    }

    override suspend fun start(forceLogin: Boolean, ephemeral: Boolean, createAccount: Boolean, onCompletion: (() -> Unit)?) {
        this.onCompletion = onCompletion

        // When the user is already authenticated and the login is not forced, nothing is launched
        // and the status stays unchanged.
        if (loginRepository.isAuthenticated() && !forceLogin) {
            return
        }

        statusSubject.onNext(Status.Loading)

        val oAuth = try {
            loginRepository.fetchOAuth()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            analyticsManager.sendEvent(LoginFailedEvent("oAuthTokenError"))
            statusSubject.onNext(Status.Error)
            updateStatus()
            return
        }
        // Saved before the URL is opened, so that completeLogin can compare it with the state that
        // comes back.
        loginStateStore.saveState(oAuth.state)

        // Example: forceLogin=false and createAccount=true give authenticationUri plus
        // prompt=create, and redirect_uri is appended after that.
        var url = if (forceLogin) oAuth.reauthenticationUri else oAuth.authenticationUri
        if (createAccount) {
            // registrationUri is not used; "prompt=create" is passed to the authorize endpoint instead
            url = UriUtils.appendQueryParameter(url, PROMPT, PROMPT_CREATE)
        }

        val uri = UriUtils.appendQueryParameter(url, REDIRECT_URI, buildRedirectUri())

        // The second openWebView argument is true only when the login is neither ephemeral nor
        // forced.
        if (isFeatureEnabled(FeatureFlag.CCT_AUTH)) {
            uriLauncher.openUrl(uri)
        } else {
            uriLauncher.openWebView(uri, !ephemeral && !forceLogin)
        }
    }

    /**
     * The BehaviorSubject replays the current status, so calling this while Unauthenticated fails
     * at once. Loading maps to never, so the wait lasts until a later status arrives. take(1)
     * completes on the first Authenticated.
     */
    override fun awaitAuthenticated(): Completable =
        statusSubject
            .flatMap { status ->
                when (status) {
                    Status.Unauthenticated -> Observable.error { UnauthenticatedException() }
                    Status.Canceled -> Observable.error { AuthenticationCanceledException() }
                    Status.Authenticated -> Observable.just(status)
                    Status.Loading -> Observable.never()
                    Status.Error -> Observable.error { AuthenticationCanceledException() }
                }
            }
            .filter { it == Status.Authenticated }
            .take(1)
            .ignoreElements()

    /**
     * onCompletion runs before Authenticated is emitted. The status is set directly, without
     * asking the repository.
     */
    private fun handleSuccess(result: OAuthLoginResult) {
        onCompletion?.invoke()
        statusSubject.onNext(Status.Authenticated)
    }

    private fun handleError(_error: Throwable) {
        analyticsManager.sendEvent(LoginFailedEvent("exchangeCodeError"))
        statusSubject.onNext(Status.Error)
        updateStatus()
    }

    /**
     * start and completeLogin use this same value, so the code exchange sends the redirect URI
     * that the login URL carried.
     */
    private fun buildRedirectUri() = resources.getString(R.string.applinks_scheme) +
        "://" + resources.getString(R.string.applinks_host)

    companion object {
        private const val PROMPT = "prompt"
        private const val PROMPT_CREATE = "create"
        private const val REDIRECT_URI = "redirect_uri"
    }
}
