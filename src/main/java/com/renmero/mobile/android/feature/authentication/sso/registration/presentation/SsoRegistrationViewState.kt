/*
 * Success payload of the view model, wrapping the fetched registration details.
 */
package com.renmero.mobile.android.feature.authentication.sso.registration.presentation

data class SsoRegistrationViewState(
    val ssoRegistrationDetails: SsoRegistrationDetails
)
