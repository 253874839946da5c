/*
 * Decides which address flow the search uses. The feature flag picks whether the config's
 * secondary or primary lookup-flow value is read, and AddressFlow.fromValue turns that value into
 * an AddressFlow. The flag and config are read again on each call, so a change takes effect on the
 * next invoke.
 */
package com.renmero.mobile.android.feature.address.search.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.address.domain.AddressFlow
import com.renmero.mobile.android.lib.address.domain.GetAddressFlowUseCase
import com.renmero.mobile.android.lib.config.model.Config

@OpenForTesting
@StabilityInferred(parameters = 0)
class GetAddressFlowUseCaseImpl(
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val config: Config
) : GetAddressFlowUseCase {

    /**
     * Stored under the IsFeatureEnabledUseCase interface type, so only that interface's isEnabled
     * is called here.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    override fun invoke(): AddressFlow {
        val addressFlowValue = if (isFeatureEnabled.isEnabled(FeatureFlag.SECONDARY_ADDRESS_LOOKUP_FLOW)) {
            config.secondaryAddressLookupFlow()
        } else {
            config.addressLookupFlow()
        }
        return AddressFlow.fromValue(addressFlowValue)
    }
}
