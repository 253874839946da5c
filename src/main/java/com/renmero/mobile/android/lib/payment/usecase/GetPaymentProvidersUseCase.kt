package com.renmero.mobile.android.lib.payment.usecase

public interface GetPaymentProvidersUseCase {

    /**
     * Suspending; returns the whole providers response in one call.
     */
    public suspend fun getPaymentProviders(): PaymentProvidersResponse
}
