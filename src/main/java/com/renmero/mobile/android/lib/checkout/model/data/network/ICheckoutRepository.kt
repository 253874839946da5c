package com.renmero.mobile.android.lib.checkout.model.data.network

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.checkout.domain.model.ExtendedTermsAndConditions
import java.util.UUID

/**
 * Every method without a declared result returns Unit, so those results have to reach callers some
 * other way than a return value.
 */
interface ICheckoutRepository {
    suspend fun getCheckoutSummary(observabilityId: UUID, paymentCheckId: String)
    suspend fun getCheckoutSummaryTerms(): Result<ExtendedTermsAndConditions, Throwable>
    suspend fun getCheckoutRestrictions()
    suspend fun startCheckout(shippingGroupType: String, idempotencyKey: String)
    suspend fun completeThreeDs(paymentCheckId: String, md: String, paRes: String)
    suspend fun completePayment(paramToken: String)
    suspend fun placeOrder(
        paymentCheckId: String,
        paymentMethodId: String,
        billingAddressId: String
    )
}
