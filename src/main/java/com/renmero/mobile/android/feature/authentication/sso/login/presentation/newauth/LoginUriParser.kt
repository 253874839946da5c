/*
 * Reads the sign-in result fields from a redirect URI's query string into Params, which
 * shouldInterceptUri takes apart by position.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation.newauth

import android.net.Uri

class LoginUriParser {

    data class Params(
        val code: String,
        val state: String,
        val isReg: Boolean,
        val retailerCustomerId: String?,
    )

    /**
     * code and state are required, and a missing one throws. isRegistration is false when absent,
     * and retailerCustomerId stays null when absent.
     */
    fun parse(uri: Uri): Params =
        Params(
            code = requireNotNull(
                value = uri.getQueryParameter("code"),
                lazyMessage = { "$uri: required code query parameter not found." }
            ),
            state = requireNotNull(
                value = uri.getQueryParameter("state"),
                lazyMessage = { "$uri: required state query parameter not found." }
            ),
            isReg = uri.getBooleanQueryParameter("isRegistration", false),
            retailerCustomerId = uri.getQueryParameter("retailerCustomerId")
        )
}
