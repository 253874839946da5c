/*
 * Request body for the update-payment call; SerializedName pins the JSON keys to walletItemId and
 * toSave.
 */
package com.renmero.mobile.android.feature.payments.data.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.PaymentMethodReference

data class UpdatePaymentDto(
    @SerializedName("walletItemId")
    val walletItemId: PaymentMethodReference?,
    @SerializedName("toSave")
    var toSave: Boolean,
)
