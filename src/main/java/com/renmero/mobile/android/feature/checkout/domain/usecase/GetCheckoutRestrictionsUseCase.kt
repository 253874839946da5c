/*
 * Fetches checkout restrictions by delegating to the checkout repository and returning its Result,
 * with failures typed as Throwable.
 */
package com.renmero.mobile.android.feature.checkout.domain.usecase

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.checkout.model.CheckoutRepository
import com.renmero.mobile.android.lib.checkout.domain.model.CheckoutRestrictions
import com.renmero.mobile.android.lib.checkout.model.data.network.ICheckoutRepository

class GetCheckoutRestrictionsUseCase(checkoutRepository: CheckoutRepository) {
    /**
     * Stored under the interface type, so only ICheckoutRepository members are reachable from this
     * class.
     */
    private val checkoutRepository: ICheckoutRepository = checkoutRepository

    suspend fun getCheckoutRestrictions(): Result<CheckoutRestrictions, Throwable> = checkoutRepository.getCheckoutRestrictions()
}
