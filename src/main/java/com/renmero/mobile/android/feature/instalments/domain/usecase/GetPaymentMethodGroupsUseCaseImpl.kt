package com.renmero.mobile.android.feature.instalments.domain.usecase

import com.renmero.mobile.android.lib.instalments.data.FinancingPlansRepo
import com.renmero.mobile.android.lib.instalments.domain.usecase.GetPaymentMethodGroupsUseCase
import java.math.BigDecimal

internal class GetPaymentMethodGroupsUseCaseImpl(
    private val repository: FinancingPlansRepo,
) : GetPaymentMethodGroupsUseCase {
    override suspend fun getPaymentMethodGroups(
        amount: BigDecimal,
        sellerIds: List<String>,
        leftAtConcierge: Boolean,
    ): Any? {
        // The arguments go straight to the repository, and its Result is returned unchanged,
        // failures included.
        return repository.getPaymentMethodGroups(amount, sellerIds, leftAtConcierge)
    }
}
