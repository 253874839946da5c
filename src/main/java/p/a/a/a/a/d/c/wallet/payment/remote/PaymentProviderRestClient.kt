/*
 * Retrofit call fetching the payment provider DTO list that PaymentProviderListMapper converts.
 */
package p.a.a.a.a.d.c.wallet.payment.remote

import p.a.a.a.a.d.c.wallet.payment.dto.PaymentProviderDto
import io.reactivex.Single
import retrofit2.http.GET

interface PaymentProviderRestClient {

    @GET("v1/psps")
    fun getPaymentProviders(): Single<MutableList<PaymentProviderDto>>
}
