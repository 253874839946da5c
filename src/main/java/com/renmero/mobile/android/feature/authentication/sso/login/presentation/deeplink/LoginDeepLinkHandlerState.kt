/*
 * Outcome the activity renders: Success closes it, Error shows a dialog.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation.deeplink

sealed class LoginDeepLinkHandlerState {
    data class Error(val title: String?, val msg: String) : LoginDeepLinkHandlerState()
    object Success : LoginDeepLinkHandlerState()
}
