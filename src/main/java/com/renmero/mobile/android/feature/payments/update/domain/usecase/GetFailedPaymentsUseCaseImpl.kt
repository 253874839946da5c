/*
 * Implements GetFailedPaymentsUseCase by delegating to the repository: invoking it returns
 * whatever getPaymentProviders yields, unchanged, with its type inferred from that call.
 */
package com.renmero.mobile.android.feature.payments.update.domain.usecase

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.payment.data.PaymentsRepository
import com.renmero.mobile.android.lib.payment.usecase.GetFailedPaymentsUseCase

@OpenForTesting
class GetFailedPaymentsUseCaseImpl(private val placedOrderRepository: PaymentsRepository) : GetFailedPaymentsUseCase {

    override fun invoke() = placedOrderRepository.getPaymentProviders()
}
