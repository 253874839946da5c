package com.renmero.mobile.android.lib.quickadd.domain.usecase

import com.renmero.mobile.android.lib.quickadd.data.QuickAddRepository
import java.util.UUID

/**
 * Helper class to update the quantity of an item in the cart.
 */
class UpdateCartQuantityUseCase(
    private val repository: QuickAddRepository,
) {

    /**
     * Execute the [QuickAddRepository#updateQuickCart()] call.
     */
    suspend operator fun invoke(
        pageNumber: Int,
        sortType: String,
        sortBy: String,
        orderUuid: UUID,
    ) =
        repository.updateQuickCart(pageNumber, sortType, sortBy, orderUuid)

}
