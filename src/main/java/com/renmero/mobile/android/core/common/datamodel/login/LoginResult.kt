/*
 * Holds the single user token returned by a token-based login.
 */
package com.renmero.mobile.android.core.common.datamodel.login

data class LoginResult(
    val userToken: String,
)
