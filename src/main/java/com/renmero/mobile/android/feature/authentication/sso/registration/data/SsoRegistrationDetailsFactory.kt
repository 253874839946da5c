/*
 * Turns the raw registration response into parsed URIs for the web view. The registration URL is
 * only parsed. The redirect URL is parsed, stripped of its query, and passed through the
 * trailing-slash helper to give the URI that marks the end of registration.
 */
package com.renmero.mobile.android.feature.authentication.sso.registration.data

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.core.util.UriUtils
import com.renmero.mobile.android.feature.authentication.sso.registration.presentation.SsoRegistrationDetails
import javax.inject.Inject

@OpenForTesting
open class SsoRegistrationDetailsFactory @Inject constructor(
    private val uriUtils: UriUtils,
    private val uriParser: UriParser
) {

    open fun transformFromDto(dto: SsoRegistrationDto): SsoRegistrationDetails {
        val registrationUrl = uriParser.parseUri(dto.url.toString())
        val redirectMatchUrl = uriParser.parseUri(dto.redirectUri.toString()).buildUpon().clearQuery().build()

        // If the helper returns null, the query-free URI is used unchanged.
        val finalRedirectUri = uriUtils.createRedirectUriWithTrailingSlash(redirectMatchUrl)
            ?: redirectMatchUrl

        return SsoRegistrationDetails(
            registrationUrl = registrationUrl,
            redirectUri = finalRedirectUri
        )
    }
}
