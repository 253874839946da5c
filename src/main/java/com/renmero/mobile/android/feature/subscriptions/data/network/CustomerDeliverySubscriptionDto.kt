/*
 * Describes the JSON body for a customer's delivery subscription, which Gson fills by matching
 * each @SerializedName key. The outer object holds an optional active subscription, message texts
 * and a link. The nested classes describe that subscription's plan, benefit and benefit group.
 * Every property has a default, so a key missing from the JSON leaves null, or false for the one
 * Boolean.
 */
package com.renmero.mobile.android.feature.subscriptions.data.network

import com.google.gson.annotations.SerializedName
import org.joda.money.Money
import org.joda.time.DateTime

/**
 * All constructor parameters have defaults, so Kotlin also generates a no-argument constructor.
 */
data class CustomerDeliverySubscriptionDto(
    @SerializedName("subscription")
    val subscription: ActiveSubscriptionDto? = null,
    @SerializedName("messages")
    val messages: SubscriptionMessagesDto? = null,
    @SerializedName("allSubscriptionsLink")
    val allSubscriptionsLink: String? = null,
) {

    data class SubscriptionMessagesDto(
        @SerializedName("advertisingMessage")
        val advertisingMessage: String? = null,
        @SerializedName("marketingMessage")
        val marketingMessage: String? = null,
    )

    /**
     * A missing autoRenewalStatus key stays false rather than null, so callers cannot tell "off"
     * from "absent".
     */
    data class ActiveSubscriptionDto(
        @SerializedName("expiry")
        val expiry: DateTime? = null,
        @SerializedName("autoRenewalStatus")
        val autoRenewalStatus: Boolean = false,
        @SerializedName("manageSubscriptionLink")
        val manageSubscriptionLink: String? = null,
        @SerializedName("benefitGroup")
        val benefitGroup: BenefitGroupDto? = null,
        @SerializedName("benefit")
        val benefit: BenefitDto? = null,
        @SerializedName("plan")
        val plan: PlanDto? = null,
    )

    data class BenefitDto(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("cancellation")
        val cancellation: String? = null,
    )

    data class BenefitGroupDto(
        @SerializedName("name")
        val name: String? = null,
    )

    /**
     * cost is a Joda Money, which carries both amount and currency.
     */
    data class PlanDto(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("cost")
        val cost: Money? = null,
    )
}
