/*
 * Retrofit service declaring the checkout HTTP endpoints, each a suspend call whose Result holds
 * either the response DTO or a Throwable. The summary, terms and restrictions reads all target the
 * active cart. Checkout start, 3DS completion, payment completion and order placement are POSTs
 * whose single argument becomes the JSON body. Only placeOrder declares the CheckoutResultDto base
 * type as its result, and that is the type CheckoutPolymorphicTypeAdapter resolves into a concrete
 * subclass.
 */
package com.renmero.mobile.android.lib.checkout.model.data.network

import com.renmero.mobile.android.core.common.data.datasource.network.dto.checkout.CheckoutCompleteDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.checkout.CheckoutResultDto
import com.renmero.mobile.android.core.common.domain.model.checkout.Complete3DSDto
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.checkout.data.ShippingGroupTypeDto
import com.renmero.mobile.android.lib.checkout.data.StartCheckoutResultDto
import com.renmero.mobile.android.lib.checkout.data.TermsAndConditionsDto
import com.renmero.mobile.android.lib.checkout.model.payment.CheckoutDto
import com.renmero.mobile.android.lib.checkout.model.payment.PaymentCompleteDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.CartCheckoutRestrictionsDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.CartCheckoutSummaryDto
import java.util.UUID
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CheckoutRestClient {

    /**
     * Both parameters are nullable, and Retrofit leaves out a null header and a null query
     * parameter, so passing nulls requests the summary without them.
     */
    @GET("v1/carts/active/checkout-summary")
    suspend fun getCheckoutSummary(
        @Header("Analytics-Source-Id") analyticsSourceId: UUID?,
        @Query("paymentCheckId") paymentCheckId: String?,
    ): Result<CartCheckoutSummaryDto, Throwable>

    @GET("v1/carts/active/checkout-summary-terms")
    suspend fun getCheckoutSummaryTerms(): Result<TermsAndConditionsDto, Throwable>

    @GET("v1/carts/active/checkout-restrictions")
    suspend fun getCheckoutRestrictions(): Result<CartCheckoutRestrictionsDto, Throwable>

    /**
     * The shipping group type travels wrapped in its DTO as the entire request body.
     */
    @POST("v1/carts/active/checkout-start")
    suspend fun startCheckout(
        @Body shippingGroupType: ShippingGroupTypeDto,
    ): Result<StartCheckoutResultDto, Throwable>

    /**
     * The result is declared as the concrete CheckoutCompleteDto, not the base result type used by
     * placeOrder.
     */
    @POST("v1/checkout/complete3ds")
    suspend fun completeThreeDs(
        @Body complete3DSDto: Complete3DSDto,
    ): Result<CheckoutCompleteDto, Throwable>

    /**
     * A payload built through its two-argument constructor always sends payerForRecurringOrder as
     * false.
     */
    @POST("v1/payment/complete")
    suspend fun completePayment(
        @Body checkoutDto: PaymentCompleteDto,
    ): Result<PaymentCompleteDto.PaymentCompleteResponseDto, Throwable>

    /**
     * The response may be any of the three result kinds, so callers must branch on the concrete
     * class they receive.
     */
    @POST("v2/checkout")
    suspend fun placeOrder(
        @Body checkoutDto: CheckoutDto,
    ): Result<CheckoutResultDto, Throwable>
}
