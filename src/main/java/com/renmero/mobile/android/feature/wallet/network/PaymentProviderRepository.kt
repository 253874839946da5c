/*
 * Exposes the network data source's payment-provider list to callers, passing the call straight
 * through with no caching or transformation.
 */
package com.renmero.mobile.android.feature.wallet.network

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.payment.model.PaymentProviderInfo
import javax.inject.Inject

@OpenForTesting
class PaymentProviderRepository @Inject constructor(
    private val remote: PaymentProviderNetworkDataSource,
) {

    suspend fun getPaymentProviders(): List<PaymentProviderInfo> = remote.getPaymentProviders()
}
