package com.renmero.mobile.android.feature.checkout.quickadd

import com.renmero.mobile.android.feature.checkout.model.CheckoutRepository
import com.renmero.mobile.android.lib.checkout.model.data.network.ICheckoutRepository
import com.renmero.mobile.android.lib.checkout.usecase.BulkQuickAddCheckoutUseCase

class BulkQuickAddCheckoutUseCaseImpl(repository: CheckoutRepository) : BulkQuickAddCheckoutUseCase {
    /**
     * Calls go through the ICheckoutRepository interface, not the concrete type.
     */
    private val repository: ICheckoutRepository = repository

    /**
     * The merchant transaction and the 3DS result go to the repository's 3DS completion, in that order.
     */
    override suspend fun bulkQuickAdd(merchantTxId: String, checkoutId: String, threeDSResult: String) =
        repository.completeThreeDs(merchantTxId, threeDSResult)
}
