/*
 * Loads the checkout walk from the repository and turns it into the UI model, together with the
 * state of the unpinned checkout-walk button flag. A repository failure is returned without any
 * mapping.
 */
package com.renmero.mobile.android.feature.cow.domain.usecase

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.cow.data.CheckoutWalkRepository
import com.renmero.mobile.android.feature.cow.ui.mapper.CheckoutWalkUIMapper
import com.renmero.mobile.android.lib.cow.ui.model.CheckoutWalkUI

class GetCheckoutWalkUseCase(
    private val checkoutWalkRepository: CheckoutWalkRepository,
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val checkoutWalkUIMapper: CheckoutWalkUIMapper,
) {

    suspend operator fun invoke(): Result<CheckoutWalkUI, Throwable> {
        val checkoutWalkResult = checkoutWalkRepository.getCheckoutWalk()
        // The flag is read after the fetch even when the fetch failed, but its value is used only
        // on the success path.
        val isFeatureFlagEnabled = isFeatureEnabled(FeatureFlag.UNPINNED_BUTTON_CHECKOUT_WALK)

        // A Failure is returned unchanged. The data of a Success goes to the UI mapper along with
        // the flag.
        return when (checkoutWalkResult) {
            is Result.Failure -> checkoutWalkResult
            is Result.Success -> Result.Success(checkoutWalkUIMapper(checkoutWalkResult.data, isFeatureFlagEnabled))
        }
    }
}
