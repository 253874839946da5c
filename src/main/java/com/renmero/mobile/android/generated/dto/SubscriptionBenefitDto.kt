package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/** Subscription benefit */
data class SubscriptionBenefitDto(
    /** Name-message */
    @SerializedName("name")
    val name: String?,
    /** Value description message. */
    @SerializedName("description")
    val description: String?,
)
