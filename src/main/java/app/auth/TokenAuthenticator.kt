/*
 * Handles OkHttp authentication challenges by retrying the failed request with a fresh access
 * token. Under a lock, authenticate checks whether the failed request's Authorization header still
 * holds the stored token. If it does, retryWithRefreshedToken blocks on the refresher and retries
 * with the new token. If it does not, the request is resent with whatever token is stored now. A
 * rejected refresh logs the user out and returns null, and OkHttp then stops retrying.
 */
package app.auth

import app.delivery.util.ReauthToastRunnable
import app.preference.store.SessionStore
import app.auth.login.TokenRefresher
import app.net.retrofit.errors.BadRequestError
import com.lokalise.sdk.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.main.ui.MainActivity
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(preferences: SessionStore, refreshToken: TokenRefresher, shoppingApplication: ShoppingApplication) : Authenticator {
    val preferences: SessionStore
    val refreshToken: TokenRefresher
    val shoppingApplication: ShoppingApplication
    /**
     * A null str gives null, which stops the retry. The "token:" prefix must match the string
     * compared in authenticate.
     */
    fun addAuthorizationHeader(request: Request, str: String?): Request? {
        return if (str != null) request.newBuilder().header("Authorization", "token:$str").build() else null
    } // set the updated token in the failed request and retry

    override fun authenticate(route: Route?, response: Response): Request? {
        if (!preferences.isUserLoggedIn) return null // We need to have a token in order to refresh it.
        synchronized(this) {
            // The check and the blocking refresh share this object's lock, so concurrent failures
            // wait for each other instead of refreshing in parallel.
            if (response.request().header("Authorization") == "token:" + preferences.getAccessToken()) { // if failed request contains the current token
                return retryWithRefreshedToken(response.request())
            }
        } // our stored token was already updated
        // If getAccessToken returns null here, addAuthorizationHeader also returns null and the
        // request is not retried.
        return addAuthorizationHeader(response.request(), preferences.getAccessToken())
    }

    fun retryWithRefreshedToken(request: Request): Request? {
        var newRequest: Request? = null
        try {
            // blockingGet holds the OkHttp thread until the refresh finishes. Only BadRequestError
            // is caught here; other failures propagate out of authenticate.
            newRequest = addAuthorizationHeader(request, refreshToken.refreshLogin().blockingGet().accessToken)
        } catch (e: BadRequestError) { // invalid refresh token
            timber.log.Timber.d("Invalid refresh token, logging out")
            // After logout, the app navigates to home and runs the ReauthToastRunnable chain.
            // newRequest stays null, so nothing is retried.
            shoppingApplication.eventProvider.get().logout()
            MainActivity.startNavigation(shoppingApplication, R.id.home)
            io.reactivex.internal.operators.completable.CompletableFromRunnable(ReauthToastRunnable(shoppingApplication))
                    .n(shoppingApplication.schedulers.io)
                    .k()
        }
        return newRequest
    }

    init {
        this.preferences = preferences
        this.refreshToken = refreshToken
        this.shoppingApplication = shoppingApplication
    }
}
