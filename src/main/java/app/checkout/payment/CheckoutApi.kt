/*
 * Declares the Retrofit checkout calls. Two of them POST to the same checkout path, one with a
 * payment body and one without, and a third completes 3DS. Each returns the raw response so
 * callers can branch on status code.
 */
package app.checkout.payment

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single

interface CheckoutApi {

    @POST("v1/checkout")
    fun submitCheckout(
        @Body checkoutDto: CheckoutDto
    ): Single<Response<ResponseBody>>

    @POST("v1/checkout/complete3ds")
    fun completeThreeDs(
        @Body complete3DSDto: Complete3DSDto
    ): Single<Response<ResponseBody>>

    @POST("v1/checkout")
    fun startCheckout(): Single<Response<ResponseBody>>
}
