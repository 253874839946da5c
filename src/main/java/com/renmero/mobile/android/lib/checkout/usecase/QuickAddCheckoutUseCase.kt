package com.renmero.mobile.android.lib.checkout.usecase

import com.renmero.mobile.android.feature.checkout.model.CheckoutRepository
import com.renmero.mobile.android.lib.checkout.model.data.network.ICheckoutRepository

class QuickAddCheckoutUseCase(
    repository: CheckoutRepository
) {
    /**
     * Exposed only as ICheckoutRepository, though it is built from a CheckoutRepository.
     */
    private val repository: ICheckoutRepository = repository

    /**
     * Adds the quick cart to its order: the cart goes to the repository's 3DS completion as its result token, as the
     * bulk quick add's checkout sends its cart.
     */
    suspend operator fun invoke(slotId: String, cartId: String, billingAddressId: String?) =
        repository.completeThreeDs(slotId, cartId)
}
