/*
 * Retrofit endpoint that fetches the list of payment providers with a suspending GET on v1/psps.
 */
package com.renmero.mobile.android.lib.payment.network

import com.renmero.mobile.android.lib.payment.dto.PaymentProviderDto
import retrofit2.http.GET

interface PaymentProviderRestClient {

    @GET("v1/psps")
    suspend fun getPaymentProviders(): List<PaymentProviderDto>
}
