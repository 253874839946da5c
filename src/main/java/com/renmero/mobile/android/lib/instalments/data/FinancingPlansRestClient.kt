/*
 * A Retrofit interface that POSTs request DTOs as bodies to two endpoints, one for payment method
 * groups and one for financing plan calculation. Both functions suspend and declare the project
 * Result type as their return, so callers receive responses wrapped rather than as raw DTOs.
 */
package com.renmero.mobile.android.lib.instalments.data

import com.renmero.mobile.android.generated.dto.CalculatedFinancingPlansResponseDto
import com.renmero.mobile.android.generated.dto.FinancingPlansRequestDto
import com.renmero.mobile.android.lib.instalments.dto.PaymentMethodGroupsDto
import com.renmero.mobile.android.lib.instalments.dto.PaymentMethodGroupsRequestDto
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Being internal, this interface is visible only inside its own module.
 */
internal interface FinancingPlansRestClient {

    /**
     * This relative path is resolved against the base URL of the Retrofit instance.
     */
    @POST("v1/payment-method-groups")
    suspend fun getPaymentMethodGroups(@Body paymentMethodGroupsRequestDto: PaymentMethodGroupsRequestDto): com.renmero.mobile.android.core.util.archcomponents.result.Result<PaymentMethodGroupsDto, Throwable>

    /**
     * Unlike the v1 call above, this one targets a v2 path.
     */
    @POST("v2/financing-plans/calculate/plans")
    suspend fun calculatePlans(@Body requestDto: FinancingPlansRequestDto): com.renmero.mobile.android.core.util.archcomponents.result.Result<CalculatedFinancingPlansResponseDto, Throwable>
}
