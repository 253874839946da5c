/*
 * Repository contract for checkout that takes plain strings and IDs and returns domain models
 * instead of network DTOs. The one exception is startCheckout, which still returns
 * StartCheckoutResultDto. Failures surface in two ways, as a Result error or as
 * CheckoutResult.Error, depending on the call.
 */
package com.renmero.mobile.android.lib.checkout.model.data.network

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.checkout.data.StartCheckoutResultDto
import com.renmero.mobile.android.lib.checkout.domain.model.CheckoutRestrictions
import com.renmero.mobile.android.lib.checkout.domain.model.CheckoutResult
import com.renmero.mobile.android.lib.checkout.domain.model.ExtendedTermsAndConditions
import com.renmero.mobile.core.basket.domain.model.Basket
import java.util.UUID

/**
 * Checkout calls. Summary, terms, restrictions and start give the REST result; the 3DS, payment
 * and order calls give a CheckoutResult, with a failed request as CheckoutResult.Error.
 */
interface ICheckoutRepository {
    /**
     * Both arguments are non-null here, although the REST call accepts null for each.
     */
    suspend fun getCheckoutSummary(observabilityId: UUID, paymentCheckId: String): Result<Basket, Throwable>
    suspend fun getCheckoutSummaryTerms(): Result<ExtendedTermsAndConditions, Throwable>
    suspend fun getCheckoutRestrictions(): Result<CheckoutRestrictions, Throwable>
    /**
     * shippingGroupType is a plain string here, while the REST call expects a ShippingGroupTypeDto
     * body.
     */
    suspend fun startCheckout(shippingGroupType: String, idempotencyKey: String): Result<StartCheckoutResultDto, Throwable>
    suspend fun completeThreeDs(psp: String, resultToken: String): CheckoutResult
    suspend fun completePayment(paramToken: String, nonce: String, pspName: String): CheckoutResult
    /**
     * Takes a single paymentCheckId, whereas the order body sends a list of paymentCheckIds.
     */
    suspend fun placeOrder(
        paymentCheckId: String,
        paymentMethodId: String,
        billingAddressId: String
    ): CheckoutResult
}
