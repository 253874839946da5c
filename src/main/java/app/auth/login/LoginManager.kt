/*
 * Runs an OAuth login in a custom tab and publishes its progress through loginStatus. start
 * fetches OAuth data, points its redirect_uri back at the app and launches it. awaitAuthenticated
 * lets callers wait on the same subject, which other classes also push into.
 */
package app.auth.login

import android.content.res.Resources
import android.net.Uri
import p.a.a.a.a.s.login.SsoLoginRepository
import app.network.replaceQueryParameter
import app.ui.CustomTabLauncher
import com.morrisons.atm.mobile.android.R
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import io.reactivex.subjects.BehaviorSubject

class LoginManager(
    private val loginRepository: SsoLoginRepository,
    private val uriLauncher: CustomTabLauncher,
    private val resources: Resources
) {
    enum class LoginStatus {
        Unauthenticated,
        Loading,
        Canceled,
        Authenticated,
        Error
    }

    /**
     * Seeded from the stored login flag, so a new subscriber at once receives the current status.
     */
    val loginStatus = BehaviorSubject.createDefault(getLoggedInStatus())

    var userId: String? = null

    fun updateStatus(status: LoginStatus) {
        // updateStatus(Canceled) with no stored login emits Canceled, then Unauthenticated.
        loginStatus.onNext(status)
        loginStatus.onNext(getLoggedInStatus())
    }

    fun getLoggedInStatus(): LoginStatus =
        if (loginRepository.preferenceDataSource.isUserLoggedIn()) {
            LoginStatus.Authenticated
        } else {
            LoginStatus.Unauthenticated
        }

    val redirectUri: String
        get() = "${resources.getString(R.string.uri_custom_scheme)}://${resources.getString(R.string.uri_login)}"


    fun start(isReauthentication: Boolean = false) =
        if (loginRepository.preferenceDataSource.isUserLoggedIn() && !isReauthentication) {
            Completable.complete()
        } else {
            // Emitted as soon as start is called, even if the Completable is never subscribed; the
            // fetch and launch run only on subscription.
            loginStatus.onNext(LoginStatus.Loading)

            val oauth = loginRepository.oAuth
                .doOnError {
                    loginStatus.onNext(LoginStatus.Error)
                    loginStatus.onNext(getLoggedInStatus())
                }
                .doOnSuccess {
                    // LoginSuccessConsumer clears this value again.
                    userId = it.state
                    val uri = replaceQueryParameter(
                        baseUri = if (isReauthentication) it.reauthenticationUri else it.authenticationUri,
                        paramName = "redirect_uri",
                        newValue = redirectUri
                    )
                    uriLauncher.launch(Uri.parse(uri))
                }

            // Completion means the tab was launched, not that login succeeded.
            oauth.ignoreElement()
        }

    object AuthenticatedFilter : Predicate<LoginStatus> {
        override fun test(loginStatus: LoginStatus) = loginStatus == LoginStatus.Authenticated
    }

    /**
     * Each non-failure status subscribes to the subject again, which replays its latest value; the
     * first Authenticated completes. Loading then Error fails; Loading then Authenticated
     * completes.
     */
    fun awaitAuthenticated(): Completable = loginStatus
        .flatMap {
            // Canceled and Error end the wait with an exception
            when (it) {
                LoginStatus.Error -> Observable.error(LoginErrorException())
                LoginStatus.Canceled -> Observable.error(LoginCanceledException())
                else -> loginStatus
            }
        }
        .filter(AuthenticatedFilter)
        .take(1)
        .ignoreElements()
}
