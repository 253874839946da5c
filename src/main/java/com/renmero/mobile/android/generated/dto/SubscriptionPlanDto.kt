package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

/** Subscription plan info */
data class SubscriptionPlanDto(
    /** Name-message */
    @SerializedName("name")
    val name: String?,
    /** Description message */
    @SerializedName("description")
    val description: String?,
    /** Cost. */
    @SerializedName("cost")
    val cost: Money?,
)
