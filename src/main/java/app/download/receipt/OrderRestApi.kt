/*
 * Declares the Retrofit endpoints for orders. They list placed, recent and failed-payment orders,
 * fetch order details and receipt QR links, update a payment and complete it after 3DS, start or
 * cancel an order edit, and delete an order. Each call returns an RxJava Single or Completable, so
 * the request runs on subscription and HTTP failures arrive as stream errors. updatePayment is the
 * exception: it returns the raw Response.
 */
package app.download.receipt

import app.basket.dto.BasketDto
import app.checkout.payment.Complete3DSDto
import app.download.receipt.dto.FailedPaymentsDto
import app.download.receipt.dto.OrderDetailsDto
import app.download.receipt.dto.PlacedOrdersDto
import app.download.receipt.dto.ReceiptUrlDto
import app.download.receipt.dto.UpdatePaymentDto
import app.home.remote.dto.RecentOrdersDto
import app.prefs.AuthenticationToken
import com.renmero.mobile.android.common.reference.OrderReference
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface OrderRestApi {
    @GET("v1/orders")
    @Headers("Accept: application/json")
    fun getOrders(): Single<PlacedOrdersDto>

    /**
     * Unlike most calls here, this one takes the token as an explicit Authorization header
     * parameter.
     */
    @GET("v1/orders/failed-payments")
    @Headers("Accept: application/json")
    fun getFailedPayments(
        @Header("Authorization") authenticationToken: AuthenticationToken
    ): Single<FailedPaymentsDto>

    /**
     * Wrapping the body in Response lets the caller see the status code and body for any status,
     * instead of getting an error for non-2xx codes.
     */
    @PUT("v1/orders/{orderId}/payment")
    @Headers("Accept: application/json")
    fun updatePayment(
        @Path("orderId") orderId: OrderReference,
        @Body updatePaymentDto: UpdatePaymentDto
    ): Single<Response<ResponseBody>>

    @POST("v1/orders/{orderId}/payment/complete3ds")
    @Headers("Accept: application/json")
    fun completePayment3ds(
        @Path("orderId") orderId: OrderReference,
        @Body complete3DSDto: Complete3DSDto
    ): Completable

    @GET("v2/orders/{orderReference}/qr")
    @Headers("Accept: application/json")
    fun getQrCode(@Path("orderReference") orderReference: OrderReference): Single<ReceiptUrlDto>

    /**
     * startEdit and cancelEdit share one path and differ only in POST versus DELETE; both return
     * the resulting basket and set no Accept header.
     */
    @POST("v2/orders/{orderId}/edit")
    fun startEdit(
        @Header("Authorization") authenticationToken: AuthenticationToken,
        @Path("orderId") orderId: OrderReference
    ): Single<BasketDto>

    @DELETE("v2/orders/{orderId}/edit")
    fun cancelEdit(
        @Header("Authorization") authenticationToken: AuthenticationToken,
        @Path("orderId") orderId: OrderReference
    ): Single<BasketDto>

    @GET("v1/orders/recent")
    @Headers("Accept: application/json")
    fun getRecentOrders(): Single<RecentOrdersDto>

    @GET("v2/orders/{orderReference}")
    @Headers("Accept: application/json")
    fun getOrderDetails(@Path("orderReference") orderReference: OrderReference): Single<OrderDetailsDto>

    @GET("v2/orders/external/{orderReference}")
    @Headers("Accept: application/json")
    fun getExternalOrderDetails(@Path("orderReference") orderReference: OrderReference): Single<OrderDetailsDto>

    @DELETE("v2/orders/{orderReference}")
    fun deleteOrder(@Path("orderReference") orderReference: OrderReference): Completable
}
