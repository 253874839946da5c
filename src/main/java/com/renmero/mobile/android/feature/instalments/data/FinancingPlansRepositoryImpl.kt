package com.renmero.mobile.android.feature.instalments.data

import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingPlans
import com.renmero.mobile.android.core.common.reference.FinancingPlanReference
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.generated.dto.FinancingPlansRequestDto
import com.renmero.mobile.android.lib.instalments.data.FinancingPlansRepo
import com.renmero.mobile.android.lib.instalments.data.FinancingPlansRestClient
import com.renmero.mobile.android.lib.instalments.domain.model.PaymentMethodGroup
import com.renmero.mobile.android.lib.instalments.dto.PaymentMethodGroupsRequestDto
import com.renmero.mobile.android.lib.instalments.dto.PaymentMethodGroupsV2RequestDto
import java.math.BigDecimal
import javax.inject.Singleton

/**
 * Holds no mutable state of its own, so one shared instance is enough.
 */
@Singleton
internal class FinancingPlansRepositoryImpl(
    private val restClient: FinancingPlansRestClient,
    private val mapper: FinancingPlansMapperImpl,
) : FinancingPlansRepo {

    override suspend fun getPaymentMethodGroups(amount: BigDecimal, paymentMethodIds: List<String>, showAll: Boolean): Result<List<PaymentMethodGroup>> {
        // The request DTO takes its arguments by position in the order showAll, amount, ids. A
        // failure is returned unchanged, and only a success body is mapped.
        return when (val result = restClient.getPaymentMethodGroups(PaymentMethodGroupsRequestDto(showAll, amount, paymentMethodIds))) {
            is Result.Success -> Result.Success(mapper.mapPaymentMethodGroups(result.value))
            is Result.Failure -> result
        }
    }

    override suspend fun getFinancingPlansForBop(bopCode: String, retailerFinancingPlanIds: List<FinancingPlanReference>): Result<FinancingPlans> {
        // Only the plan id of each reference is sent. The BOP code is the first positional
        // argument, and other request fields keep their defaults.
        return when (val result = restClient.calculatePlans(FinancingPlansRequestDto(bopCode, retailerFinancingPlanIds = retailerFinancingPlanIds.map { it.planId }))) {
            is Result.Success -> Result.Success(mapper.mapFinancingPlans(result.value))
            is Result.Failure -> result
        }
    }

    suspend fun getPaymentMethodGroupsV2() {
        PaymentMethodGroupsV2RequestDto()
        // Version 2 groups cannot be requested; this always fails.
        throw NullPointerException()
    }
}
