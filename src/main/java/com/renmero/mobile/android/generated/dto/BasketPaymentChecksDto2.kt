/*
 * Holds the payment checks a basket reports as applied and as removed, as two Gson-mapped lists.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class BasketPaymentChecksDto2(
    @SerializedName(value = "appliedPaymentChecks")
    val appliedPaymentChecks: List<PaymentCheckDto2>,
    @SerializedName(value = "removedPaymentChecks")
    val removedPaymentChecks: List<PaymentCheckDto2>
)
