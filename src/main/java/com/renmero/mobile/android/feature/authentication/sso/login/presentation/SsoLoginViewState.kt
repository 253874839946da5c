/*
 * Models the two outcomes the SSO screen shows: a login to open with its URLs and optional token
 * event, or an error-page URL.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation

import com.renmero.mobile.android.core.util.archcomponents.Event

sealed class SsoLoginViewState {
    data class PendingLogin(val loginUrl: String, val redirectUrl: String, val token: Event<String?>?) : SsoLoginViewState()
    data class Error(val url: String) : SsoLoginViewState()
}
