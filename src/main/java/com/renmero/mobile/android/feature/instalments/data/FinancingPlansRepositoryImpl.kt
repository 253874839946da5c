/*
 * Fetches payment method groups and financing plans through the REST client and converts
 * successful responses with the mapper. Mapped data is wrapped in a new Success, while a Failure
 * is passed back unchanged, so the client's error reaches the caller as it is. Only the client and
 * the mapper are held, with nothing cached between calls.
 */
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

@Singleton
internal class FinancingPlansRepositoryImpl(
    private val restClient: FinancingPlansRestClient,
    private val mapper: FinancingPlansMapperImpl,
) : FinancingPlansRepo {

    /**
     * showAll is passed straight into the request. The mapper drops groups whose type it does not
     * handle, so the returned list can be shorter than the response.
     */
    override suspend fun getPaymentMethodGroups(amount: BigDecimal, paymentMethodIds: List<String>, showAll: Boolean): Result<List<PaymentMethodGroup>, Throwable> {
        return when (val result = restClient.getPaymentMethodGroups(PaymentMethodGroupsRequestDto(showAll, amount, paymentMethodIds))) {
            is Result.Success -> Result.Success(mapper.mapPaymentMethodGroups(result.data))
            is Result.Failure -> result
        }
    }

    override suspend fun getFinancingPlansForBop(amount: String, retailerFinancingPlanIds: List<FinancingPlanReference>): Result<FinancingPlans, Throwable> {
        // Only the plan id of each reference is sent, with the amount the plans are priced on.
        return when (val result = restClient.calculatePlans(FinancingPlansRequestDto(retailerFinancingPlanIds = retailerFinancingPlanIds.map { it.id }, amount = amount))) {
            is Result.Success -> Result.Success(mapper.mapFinancingPlans(result.data))
            is Result.Failure -> result
        }
    }

    suspend fun getPaymentMethodGroupsV2() {
        PaymentMethodGroupsV2RequestDto()
        // Version 2 groups cannot be requested; this always fails.
        throw NullPointerException()
    }
}
