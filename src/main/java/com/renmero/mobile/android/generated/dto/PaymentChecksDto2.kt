/*
 * Groups PaymentCheckDto2 items into available and unavailable lists, plus a maximum redeem amount
 * as Joda Money, all mapped by Gson.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class PaymentChecksDto2(
    @SerializedName("availablePaymentChecks")
    val availablePaymentChecks: List<PaymentCheckDto2>,
    @SerializedName("unavailablePaymentChecks")
    val unavailablePaymentChecks: List<PaymentCheckDto2>,
    @SerializedName("maxRedeemAmount")
    val maxRedeemAmount: Money
)
