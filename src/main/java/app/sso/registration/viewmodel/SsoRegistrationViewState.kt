/*
 * Screen state that holds the mapped SSO registration details.
 */
package app.sso.registration.viewmodel

import app.di.sso.factory.SsoRegistrationDetails

data class SsoRegistrationViewState(val ssoRegistrationDetails: SsoRegistrationDetails)
