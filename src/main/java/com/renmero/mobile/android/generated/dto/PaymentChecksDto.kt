/*
 * Gson-mapped payment checks split into available and unavailable PaymentCheckDto lists, with a
 * maximum redeem amount as Joda Money.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class PaymentChecksDto(
    @SerializedName("availablePaymentChecks")
    val availablePaymentChecks: List<PaymentCheckDto>,
    @SerializedName("unavailablePaymentChecks")
    val unavailablePaymentChecks: List<PaymentCheckDto>,
    @SerializedName("maxRedeemAmount")
    val maxRedeemAmount: Money
)
