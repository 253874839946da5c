/*
 * Domain entry point that hands the repository's change-credentials details to the UI layer
 * without adding logic.
 */
package com.renmero.mobile.android.feature.contactdetails.credentials.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.contactdetails.credentials.data.ChangeCredentialsRepository
import com.renmero.mobile.android.feature.contactdetails.credentials.domain.model.SsoChangeCredentialsDetails
import io.reactivex.Single

@OpenForTesting
@StabilityInferred(parameters = 0)
class GetSsoChangeCredentialsDetailsUseCase(
    private val changeCredentialsRepository: ChangeCredentialsRepository
) {

    /**
     * Each call builds a new Single from the repository; nothing runs until it is subscribed, and
     * errors pass through unchanged.
     */
    fun load(): Single<SsoChangeCredentialsDetails> =
        changeCredentialsRepository.getSsoChangeCredentialsDetails()
}
