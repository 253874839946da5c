package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/** Subscription benefit group */
data class SubscriptionBenefitGroupDto(
    /** Name-message */
    @SerializedName("name")
    val name: String?,
)
