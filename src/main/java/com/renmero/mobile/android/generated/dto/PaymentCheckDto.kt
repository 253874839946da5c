/*
 * Gson-mapped payment check with an id, a Joda Money amount and a Joda DateTime expiry.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money
import org.joda.time.DateTime

data class PaymentCheckDto(
    @SerializedName("paymentCheckId")
    val paymentCheckId: String,
    @SerializedName("paymentCheckAmount")
    val paymentCheckAmount: Money,
    @SerializedName("expiryDate")
    val expiryDate: DateTime,
    @SerializedName("remainingToApply")
    val remainingToApply: Money?
)
