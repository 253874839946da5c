/*
 * Bundles the registration REST client and details factory for injection.
 */
package app.di.sso.factory

import app.sso.registration.api.SsoRegistrationApi

open class SsoRegistrationDependencies(
    val registrationRestClient: SsoRegistrationApi,
    val ssoRegistrationDetailsFactory: SsoRegistrationDetailsFactory
)
