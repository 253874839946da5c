/*
 * Decides whether checkout may proceed with a given billing address, based on a feature flag that
 * makes the address mandatory.
 */
package com.renmero.mobile.android.feature.checkout.domain.usecase

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.lib.checkout.usecase.CanCheckoutWithBillingAddressUseCase

class CanCheckoutWithBillingAddressUseCaseImpl(
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl
) : CanCheckoutWithBillingAddressUseCase {
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled

    /**
     * When the flag is off, this is true for any address. When it is on, null or "" gives false,
     * and any other string, including " ", gives true.
     */
    override fun canCheckoutWithBillingAddress(billingAddress: String?) =
        !isFeatureEnabledUseCase.isEnabled(FeatureFlag.BILLING_ADDRESS_REQUIRED) || !billingAddress.isNullOrEmpty()
}
