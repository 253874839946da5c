/*
 * Loads payment providers from the REST client and keeps only those that use a card form. Each
 * kept provider becomes a PaymentProviderInfo that wraps its type in PspWebManagedProvider,
 * together with its title and subtitle.
 */
package com.renmero.mobile.android.feature.wallet.network

import com.renmero.mobile.android.lib.payment.mapper.PaymentProviderDtoMapper
import com.renmero.mobile.android.lib.payment.model.PaymentProviderInfo
import com.renmero.mobile.android.lib.payment.model.PspWebManagedProvider
import com.renmero.mobile.android.lib.payment.network.PaymentProviderRestClient
import javax.inject.Inject

class PaymentProviderNetworkDataSource @Inject constructor(
    private val paymentProviderRestClient: PaymentProviderRestClient,
    private val mapper: PaymentProviderDtoMapper,
) {
    suspend fun getPaymentProviders(): List<PaymentProviderInfo> {
        val response = paymentProviderRestClient.getPaymentProviders()

        // Response order is kept. If no provider uses a card form, the result is an empty list.
        return response
            .filter { it.usesCardForm }
            .map { PaymentProviderInfo(PspWebManagedProvider(it.type), it.title, it.subtitle) }
    }
}
