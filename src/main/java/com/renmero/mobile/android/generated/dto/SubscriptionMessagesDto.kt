package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/** Subscription field messages */
data class SubscriptionMessagesDto(
    /** Name-message */
    @SerializedName("name")
    val name: String?,
    /** Advertising message value. */
    @SerializedName("advertisingMessage")
    val advertisingMessage: String?,
    /** Marketing message value. */
    @SerializedName("marketingMessage")
    val marketingMessage: String?,
    /** Free trial flag */
    @SerializedName("isFreeTrial")
    val isFreeTrial: Boolean?,
)
