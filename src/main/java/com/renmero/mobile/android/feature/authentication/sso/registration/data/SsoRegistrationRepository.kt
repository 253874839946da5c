/*
 * Fetches registration data from the REST client and maps each response DTO into
 * SsoRegistrationDetails through the factory. Network errors and exceptions thrown while mapping
 * both reach subscribers as the Single's error.
 */
package com.renmero.mobile.android.feature.authentication.sso.registration.data

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.authentication.sso.registration.presentation.SsoRegistrationDetails
import io.reactivex.Single
import javax.inject.Inject

@OpenForTesting
open class SsoRegistrationRepository @Inject constructor(
    private val registrationRestClient: RegistrationRestClient,
    private val ssoRegistrationDetailsFactory: SsoRegistrationDetailsFactory
) {

    open fun fetchSsoRegistrationDetails(): Single<SsoRegistrationDetails> =
        registrationRestClient.fetchRegistration()
            .map { dto -> ssoRegistrationDetailsFactory.transformFromDto(dto) }
}
