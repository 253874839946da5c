package com.renmero.mobile.android.lib.auth

/**
 * The sign-in state that AuthenticationViewModel publishes: NotEligible while the new sign-in
 * (NEW_AUTH) decides instead.
 */
enum class AuthenticationStatus {
    Authenticated,
    Unauthenticated,
    NotEligible,
}
