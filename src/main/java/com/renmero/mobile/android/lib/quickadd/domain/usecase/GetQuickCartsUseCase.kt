package com.renmero.mobile.android.lib.quickadd.domain.usecase

import com.renmero.mobile.android.lib.quickadd.data.QuickAddRepository
import java.util.UUID

/**
 * Helper class for fetching all the QuickCarts.
 */
class GetQuickCartsUseCase(
    private val repository: QuickAddRepository,
) {

    /**
     * Execute the [QuickAddRepository#quickCarts()] call.
     * @param pageNumber - page of QuickCarts to fetch
     * @param sortType - [String] sort direction
     * @param sortBy - [String] name of the attribute to sort by
     * @param orderUuid - [UUID] for the order
     */
    suspend operator fun invoke(
        pageNumber: Int,
        sortType: String,
        sortBy: String,
        orderUuid: UUID,
    ) =
        repository.quickCarts(pageNumber, sortType, sortBy, orderUuid)

}
