package com.renmero.mobile.android.core.common.login

import io.reactivex.Completable

/**
 * The sign-in flow: start opens the login page, completeLogin exchanges the code it returns, and
 * status follows the outcome.
 */
interface Login {

    /**
     * The latest status; null only before any status was set.
     */
    val status: Status?

    /**
     * Exchanges the authorization code that came back with the login redirect; state must match
     * the one saved by start.
     */
    fun completeLogin(authorizationCode: String, state: String): Completable

    /**
     * Called when the screen comes back; a login still loading is taken as canceled.
     */
    fun resume()

    /**
     * Opens the login page unless the user is already authenticated and forceLogin is off.
     * onCompletion runs once the login succeeds.
     */
    suspend fun start(
        forceLogin: Boolean = false,
        ephemeral: Boolean = false,
        createAccount: Boolean = false,
        onCompletion: (() -> Unit)? = null,
    )

    /**
     * Completes once the status is Authenticated; fails when it becomes Unauthenticated, Canceled
     * or Error.
     */
    fun awaitAuthenticated(): Completable

    enum class Status {
        Authenticated,
        Unauthenticated,
        Loading,
        Canceled,
        Error,
    }
}
