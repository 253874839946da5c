package com.renmero.mobile.android.feature.authentication.sso.login.domain.newauth

/**
 * The login was left before it completed, or it failed.
 */
class AuthenticationCanceledException : Exception("The authentication was canceled")
