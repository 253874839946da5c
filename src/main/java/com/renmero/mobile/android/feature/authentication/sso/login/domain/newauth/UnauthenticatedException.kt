package com.renmero.mobile.android.feature.authentication.sso.login.domain.newauth

/**
 * The login ended with the user not signed in.
 */
class UnauthenticatedException : Exception("The user is not authenticated")
