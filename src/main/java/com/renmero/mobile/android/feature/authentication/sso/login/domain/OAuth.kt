/*
 * OAuth endpoints plus the state value LoginImpl stores and later compares.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.domain

data class OAuth(
    val authenticationUri: String,
    val reauthenticationUri: String,
    val registrationUri: String,
    val state: String
)
