/*
 * Converts an SsoLoginDto into SsoLoginDetails and fails fast on missing or non-https URIs. Every
 * URL in the result is non-null except the error URL.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.domain

import com.renmero.mobile.android.feature.authentication.sso.login.data.SsoLoginDto
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.UriUtils

@OpenForTesting
open class SsoLoginDetailsFactory(
    protected val uriUtils: UriUtils
) {
    /**
     * The authentication and redirect URIs must be present, and every URI is checked for https
     * before the login details are built.
     */
    open operator fun invoke(ssoLoginDto: SsoLoginDto): SsoLoginDetails {
        // A missing authentication or redirect URI throws NullPointerException with its own
        // message. This happens before any scheme check runs.
        val authenticationUri = ssoLoginDto.authenticationUri
            ?: throw NullPointerException("Authentication URL must not be null")
        val redirectUri = ssoLoginDto.redirectUri
            ?: throw NullPointerException("Redirect URL must not be null")
        UriUtils.requireHttpsScheme(authenticationUri)
        UriUtils.requireHttpsScheme(redirectUri)
        UriUtils.requireHttpsScheme(ssoLoginDto.reauthenticationUri)
        // The authentication URI becomes loginWidgetUrl. errorUri is copied as is and may be null.
        return SsoLoginDetails(
            authenticationUri,
            redirectUri,
            ssoLoginDto.reauthenticationUri!!,
            ssoLoginDto.errorUri
        )
    }
}
