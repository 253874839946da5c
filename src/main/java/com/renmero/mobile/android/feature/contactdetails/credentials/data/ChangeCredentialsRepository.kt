/*
 * Fetches the change-credentials response from the REST client and converts it into the domain
 * model. The result is a Single that emits the mapped details or the client's error.
 */
package com.renmero.mobile.android.feature.contactdetails.credentials.data

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.contactdetails.credentials.data.datasource.network.SSOChangeCredentialsRestClient
import com.renmero.mobile.android.feature.contactdetails.credentials.data.mapper.SsoChangeCredentialsDtoMapper
import com.renmero.mobile.android.feature.contactdetails.credentials.domain.model.SsoChangeCredentialsDetails
import io.reactivex.Single
import javax.inject.Singleton

@OpenForTesting
@Singleton
@StabilityInferred(parameters = 0)
open class ChangeCredentialsRepository(
    private val ssoChangeCredentialsRestClient: SSOChangeCredentialsRestClient,
    private val ssoChangeCredentialsDtoMapper: SsoChangeCredentialsDtoMapper
) {

    /**
     * The mapper runs only on a successful emission, so a network failure skips it and passes
     * through unchanged; an exception thrown by the mapper becomes the Single's error.
     */
    fun getSsoChangeCredentialsDetails(): Single<SsoChangeCredentialsDetails> =
        ssoChangeCredentialsRestClient.getSsoChangeCredentials()
            .map { ssoChangeCredentialsDtoMapper.map(it) }
}
