/*
 * A contract that converts instalment DTOs into domain types: two payment-method-group DTO formats
 * become mutable ArrayLists of PaymentMethodGroup, and a calculated plans response becomes
 * FinancingPlans.
 */
package com.renmero.mobile.android.lib.instalments.data

import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingPlans
import com.renmero.mobile.android.generated.dto.CalculatedFinancingPlansResponseDto
import com.renmero.mobile.android.lib.instalments.domain.model.PaymentMethodGroup
import com.renmero.mobile.android.lib.instalments.dto.PaymentMethodGroupsDto
import com.renmero.mobile.android.lib.instalments.dto.PaymentMethodGroupsV2Dto

interface FinancingPlansMapper {
    fun mapPaymentMethodGroups(paymentMethodGroups: PaymentMethodGroupsDto): ArrayList<PaymentMethodGroup>
    fun mapFinancingPlans(response: CalculatedFinancingPlansResponseDto): FinancingPlans
    /**
     * The V2 input maps to the same ArrayList<PaymentMethodGroup> type as the first format, so
     * consumers need no separate handling.
     */
    fun mapPaymentMethodGroupsV2(paymentMethodGroupsV2: PaymentMethodGroupsV2Dto): ArrayList<PaymentMethodGroup>
}
