/*
 * Declares a suspending lookup that returns the list of available payment providers.
 */
package com.renmero.mobile.android.lib.payment.usecase

import com.renmero.mobile.android.lib.payment.model.PaymentProviderInfo

public interface GetPaymentProvidersUseCase {

    public suspend fun getPaymentProviders(): List<PaymentProviderInfo>
}
