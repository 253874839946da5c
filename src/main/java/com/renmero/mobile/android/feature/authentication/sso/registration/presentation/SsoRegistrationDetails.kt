/*
 * Registration page URI and the redirect URI that marks completion.
 */
package com.renmero.mobile.android.feature.authentication.sso.registration.presentation

import android.net.Uri

data class SsoRegistrationDetails(
    val registrationUrl: Uri,
    val redirectUri: Uri
)
