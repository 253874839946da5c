/*
 * Gson-mapped pair of a reason, read from the JSON "name" key, and a message.
 */
package com.renmero.mobile.android.feature.checkout.model.loyalty

import com.google.gson.annotations.SerializedName

data class UnusedLoyaltyInformationDto(
    @SerializedName("name") val reason: String?,
    @SerializedName("message") val message: String?
)
