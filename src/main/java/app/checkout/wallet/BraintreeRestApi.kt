/*
 * Retrofit GET endpoint that returns the wallet token wrapped in a DTO.
 */
package app.checkout.wallet

import io.reactivex.Single
import retrofit2.http.GET

interface BraintreeRestApi {
    @GET("v1/wallet/braintree")
    fun getBraintreeToken(): Single<BraintreeTokenDto>
}
