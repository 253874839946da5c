/*
 * Decides which billing address id, if any, to use. Two feature flags gate the choice, and the
 * last fallback is the repository's default billing address.
 */
package com.renmero.mobile.android.feature.address.billing.usecase

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.address.book.data.AddressBookRepository
import com.renmero.mobile.android.lib.address.domain.GetBillingAddressIdUseCase

internal class GetBillingAddressIdUseCaseImpl(
    private val addressBookRepository: AddressBookRepository,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
) : GetBillingAddressIdUseCase {
    override suspend fun getBillingAddressId(billingAddressId: String?) = when {
        // The branch order matters. With billing management off, the result is null even when an
        // id is passed in.
        !isFeatureEnabled(FeatureFlag.BILLING_MANAGEMENT) -> null
        billingAddressId != null -> billingAddressId
        // A passed-in id wins whatever the required flag says. The repository is queried only when
        // no id was given and the address is required, and a failed lookup gives null.
        !isFeatureEnabled(FeatureFlag.BILLING_ADDRESS_REQUIRED) -> null
        // Fall back to the id of the default billing address
        else -> when (val result = addressBookRepository.getDefaultBillingAddress()) {
            is Result.Success -> result.data.id
            is Result.Failure -> null
        }
    }
}
