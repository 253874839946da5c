/*
 * Outcome of an SSO redirect: a success with an authorization code, a registration flag and an
 * optional retailer customer id, or an error with an optional description.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation

sealed class RedirectResult {

    data class Success(
        val authorizationCode: String,
        val isRegistration: Boolean,
        val retailerCustomerId: String?
    ) : RedirectResult()

    data class Error(val error: String, val errorDescription: String?) : RedirectResult()
}
