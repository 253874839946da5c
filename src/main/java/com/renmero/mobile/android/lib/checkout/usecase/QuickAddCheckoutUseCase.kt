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
}
