/*
 * Implements GetPaymentProvidersUseCase by returning PaymentProviderRepository.getPaymentProviders
 * unchanged; any exception it throws reaches the caller, such as PaymentProviderListViewModel.
 */
package com.renmero.mobile.android.feature.wallet.usecase

import com.renmero.mobile.android.feature.wallet.network.PaymentProviderRepository
import com.renmero.mobile.android.lib.payment.usecase.GetPaymentProvidersUseCase

class GetPaymentProvidersUseCaseImpl(private val paymentProviderRepository: PaymentProviderRepository) : GetPaymentProvidersUseCase {

    override suspend fun getPaymentProviders() =
        paymentProviderRepository.getPaymentProviders()
}
