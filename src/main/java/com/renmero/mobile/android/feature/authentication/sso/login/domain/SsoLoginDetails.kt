/*
 * SSO login URLs built by SsoLoginDetailsFactory; only the error URL may be null.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.domain

data class SsoLoginDetails(
    val loginWidgetUrl: String,
    val redirectUrl: String,
    val reauthenticationUri: String,
    val errorUrl: String?
)
