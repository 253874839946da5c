/*
 * Builds the checkout terms-and-conditions state from feature flags, app configuration and the
 * checkout repository. The extended-terms flag takes priority and triggers a suspending repository
 * fetch. Otherwise the state is computed locally from the configured URL and two further flags,
 * and that branch always returns a success.
 */
package com.renmero.mobile.android.feature.checkout.domain.usecase

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.archcomponents.result.mapSuccess
import com.renmero.mobile.android.feature.checkout.model.CheckoutRepository
import com.renmero.mobile.android.lib.checkout.domain.model.TermsAndConditionsState
import com.renmero.mobile.android.lib.checkout.model.data.network.ICheckoutRepository
import com.renmero.mobile.android.lib.checkout.usecase.GetTermsAndConditionsUseCase
import com.renmero.mobile.android.lib.config.model.Config

class GetTermsAndConditionsUseCaseImpl(
    private val config: Config,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    repository: CheckoutRepository
) : GetTermsAndConditionsUseCase {
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled
    private val repository: ICheckoutRepository = repository

    override suspend fun getTermsAndConditions(): Result<TermsAndConditionsState, Throwable> {
        // Repository failures pass through unchanged. A successful payload is wrapped with
        // accepted set to false.
        if (isFeatureEnabledUseCase.isEnabled(FeatureFlag.EXTENDED_TERMS_AND_CONDITIONS)) {
            return repository.getCheckoutSummaryTerms()
                .mapSuccess { TermsAndConditionsState.Extended(accepted = false, extended = it) }
        }

        val oldTermsAndConditions = config.termsAndConditionsUrl
        // A null configured URL yields None even when the terms flag is on.
        val state = if (isFeatureEnabledUseCase.isEnabled(FeatureFlag.TERMS_AND_CONDITIONS) && oldTermsAndConditions != null) {
            // Example: with the switch flag on, the state gets accepted=true and showSwitch=false.
            // With it off, it gets accepted=false and showSwitch=true, so these two fields always
            // differ.
            val termsVisible = isFeatureEnabledUseCase.isEnabled(FeatureFlag.TERMS_AND_CONDITIONS_SWITCH)

            TermsAndConditionsState.Single(
                url = oldTermsAndConditions,
                accepted = termsVisible,
                showSwitch = !termsVisible
            )
        } else {
            TermsAndConditionsState.None
        }

        return Result.Success(state)
    }
}
