/*
 * Gives the repository's order count for the last 90 days only when the preference store reports
 * the order count as enabled.
 */
package com.renmero.mobile.android.feature.order.domain.usecase

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.lib.order.domain.repository.OrdersRepository
import com.renmero.mobile.android.lib.order.domain.usecase.GetOrdersCountForLast90DaysUseCase

class GetOrdersCountForLast90DaysUseCaseImpl(
    private val ordersRepository: OrdersRepository,
    private val preferenceStore: PreferenceStore,
) : GetOrdersCountForLast90DaysUseCase {
    override suspend fun execute() =
        if (preferenceStore.isOrderCountEnabled()) {
            ordersRepository.getOrdersCountForLast90Days()
        } else {
            // A null result means the count is switched off, and the repository is not called.
            null
        }
}
