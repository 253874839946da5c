/*
 * Gson-mapped PaymentCheckDtoV1 items in available and unavailable lists, with a maximum redeem
 * amount held as Joda Money.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class PaymentChecksDtoV1(
    @SerializedName("availablePaymentChecks")
    val availablePaymentChecks: List<PaymentCheckDtoV1>,
    @SerializedName("unavailablePaymentChecks")
    val unavailablePaymentChecks: List<PaymentCheckDtoV1>,
    @SerializedName("maxRedeemAmount")
    val maxRedeemAmount: Money
)
