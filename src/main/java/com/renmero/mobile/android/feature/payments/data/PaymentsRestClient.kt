/*
 * Declares the Retrofit endpoints for payments: listing orders with failed payments, starting a
 * payment update for one order, and completing an update. Every endpoint asks for a JSON response,
 * and the order reference fills the path of the update call.
 */
package com.renmero.mobile.android.feature.payments.data

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.payments.data.dto.UpdatePaymentDto
import com.renmero.mobile.android.generated.dto.UpdatePaymentCompleteRequestDtoV2
import com.renmero.mobile.android.generated.dto.UpdatePaymentResponseDtoV2
import com.renmero.mobile.android.lib.order.domain.data.datasource.network.dto.FailedPaymentsDto
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentsRestClient {

    /**
     * This call returns a Single rather than suspending, so its failures surface through the
     * Single's error path, not through a Result.
     */
    @Headers("Accept: application/json")
    @GET("v1/orders/failed-payments")
    fun getFailedPayments(): Single<FailedPaymentsDto>

    @Headers("Accept: application/json")
    @POST("v2/orders/{orderId}/update-payment")
    suspend fun updatePayment(
        @Path("orderId") orderId: OrderReference,
        @Body body: UpdatePaymentDto,
    ): Result<UpdatePaymentResponseDtoV2, Throwable>

    @Headers("Accept: application/json")
    @POST("v2/orders/update-payment/complete")
    suspend fun completeUpdatePayment(
        @Body body: UpdatePaymentCompleteRequestDtoV2,
    ): Result<Unit, Throwable>
}
