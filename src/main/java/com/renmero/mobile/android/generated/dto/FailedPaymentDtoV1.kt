/*
 * Gson-mapped record of one failed payment, with a nullable order id and a nullable Joda update
 * time.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class FailedPaymentDtoV1(
    @SerializedName("orderId")
    private val orderId: String?,

    @SerializedName("updateTime")
    private val updateTime: DateTime?,
)
