/*
 * Starts editing a placed order through the order edit repository while the basket manager is
 * flagged as updating. A successful start refreshes the basket. The updating flag is then cleared
 * whatever result came back.
 */
package com.renmero.mobile.android.feature.order.domain.usecase

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.order.data.repository.OrderEditRepositoryImpl
import com.renmero.mobile.android.lib.order.domain.repository.OrderEditRepository
import com.renmero.mobile.android.lib.order.domain.usecase.StartOrderEditUseCase
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.EditOrderResult
import java.util.UUID

internal class StartOrderEditUseCaseImpl(
    private val basketManager: BasketManager,
    orderEditRepository: OrderEditRepositoryImpl,
) : StartOrderEditUseCase {

    /**
     * Stored as the interface type, so only OrderEditRepository members are used even though the
     * concrete class is injected.
     */
    private val orderEditRepository: OrderEditRepository = orderEditRepository

    override suspend fun execute(reference: OrderReference, replaceBasket: Boolean, uuid: UUID): Result<EditOrderResult, Throwable> {
        // Set before the repository call so the basket reads as updating for the whole edit start.
        basketManager.setUpdating(true)
        return orderEditRepository.startEdit(reference, replaceBasket, uuid)
            .also { result ->
                if (result is Result.Success<*>) {
                    basketManager.refreshBasketSuspend(force = false)
                }
                // Cleared for both Success and Failure results, after any refresh has completed.
                basketManager.setUpdating(false)
            }
    }
}
