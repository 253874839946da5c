package com.renmero.mobile.android.feature.instalments.domain.usecase

import com.renmero.mobile.android.lib.instalments.data.FinancingPlansRepo
import com.renmero.mobile.android.lib.instalments.domain.usecase.GetPaymentMethodGroupsUseCase
import java.math.BigDecimal

internal class GetPaymentMethodGroupsUseCaseImpl(
    private val repository: FinancingPlansRepo,
) : GetPaymentMethodGroupsUseCase {
    override suspend fun getPaymentMethodGroups(
        bnplAmount: BigDecimal,
        paymentMethods: List<PaymentMethod>?,
        isDelivery: Boolean,
    ): Result<CalculatedFinancingPlansResult> {
        // The arguments go straight to the repository, and its Result is returned unchanged,
        // failures included; paymentMethods may be null.
        return repository.calculateFinancingPlans(bnplAmount, paymentMethods, isDelivery)
    }
}
