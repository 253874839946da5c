package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/** Customer detailed subscription info */
data class SubscriptionResponseDto(
    @SerializedName("subscription")
    val subscription: CustomerSubscriptionDto?,
    @SerializedName("messages")
    val messages: SubscriptionMessagesDto?,
    /** Link to all subscriptions */
    @SerializedName("allSubscriptionsLink")
    val allSubscriptionsLink: String?,
    /** Customer has address? */
    @SerializedName("customerHasAddress")
    val customerHasAddress: Boolean?,
)
