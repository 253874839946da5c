/*
 * Starts an order edit by calling the edit REST client and translating its Result. A success is
 * mapped into an EditOrderResult, and a failure has its error rewritten by the edit-order error
 * mapper. The class keeps no state of its own, so each call is independent.
 */
package com.renmero.mobile.android.feature.order.data.repository

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.order.domain.mapper.OrderEditResultMapperImpl
import com.renmero.mobile.android.lib.order.data.OrderEditRestClient
import com.renmero.mobile.android.lib.order.data.datasource.network.dto.EditOrderRequestDto
import com.renmero.mobile.android.lib.order.domain.mapper.OrderEditErrorMapper
import com.renmero.mobile.android.lib.order.domain.repository.OrderEditRepository
import com.renmero.mobile.core.basket.domain.model.EditOrderResult
import java.util.UUID

internal class OrderEditRepositoryImpl(
    private val orderEditRestClient: OrderEditRestClient,
    private val orderEditResultMapper: OrderEditResultMapperImpl,
    private val orderEditErrorMapper: OrderEditErrorMapper,
) : OrderEditRepository {
    override suspend fun startEdit(
        orderReference: OrderReference,
        mergeCart: Boolean,
        orderColor: UUID,
    ): Result<EditOrderResult, Throwable> {
        // Only mergeCart goes into the request body; the order reference and orderColor are passed
        // to the client as separate arguments. The when covers both Result branches, so no third
        // outcome can reach the caller.
        return when (val result = orderEditRestClient.editOrder(orderReference, EditOrderRequestDto(mergeCart), orderColor)) {
            is Result.Success -> Result.Success(orderEditResultMapper.mapEditOrderResponse(result.data))
            // Known bad-request codes become dedicated edit-order errors; anything else passes through
            is Result.Failure -> Result.Failure(
                error = orderEditErrorMapper.map(result.error),
            )
        }
    }
}
