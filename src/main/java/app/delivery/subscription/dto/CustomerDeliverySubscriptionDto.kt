/*
 * Gson model of the active delivery subscription response, with nested types for the subscription,
 * its plan, benefit, benefit group and messages. Each SerializedName key matches its Kotlin name,
 * so a property can be renamed without changing its JSON key as long as the annotation stays.
 */
package app.delivery.subscription.dto

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName
import org.joda.money.Money

/**
 * Every top-level field is nullable, and Gson leaves a property null when its key is missing from
 * the JSON.
 */
data class CustomerDeliverySubscriptionDto(

    @SerializedName("subscription")
    val subscription: ActiveSubscriptionDto?,

    @SerializedName("messages")
    val messages: SubscriptionMessagesDto?,

    @SerializedName("allSubscriptionsLink")
    val allSubscriptionsLink: String?
) {

    /**
     * autoRenewalStatus is the only non-nullable field across these types; every other field may
     * be null.
     */
    data class ActiveSubscriptionDto(

        @SerializedName("expiry")
        val expiry: DateTime?,

        @SerializedName("autoRenewalStatus")
        val autoRenewalStatus: Boolean,

        @SerializedName("manageSubscriptionLink")
        val manageSubscriptionLink: String?,

        @SerializedName("benefitGroup")
        val benefitGroup: BenefitGroupDto?,

        @SerializedName("benefit")
        val benefit: BenefitDto?,

        @SerializedName("plan")
        val plan: PlanDto?
    )

    data class SubscriptionMessagesDto(

        @SerializedName("advertisingMessage")
        val advertisingMessage: String?,

        @SerializedName("marketingMessage")
        val marketingMessage: String?
    )

    data class BenefitGroupDto(
        @SerializedName("name")
        val name: String?
    )

    /**
     * cost is a Joda Money, which carries both an amount and a currency.
     */
    data class PlanDto(

        @SerializedName("name")
        val name: String?,

        @SerializedName("description")
        val description: String?,

        @SerializedName("cost")
        val cost: Money?
    )

    data class BenefitDto(

        @SerializedName("name")
        val name: String?,

        @SerializedName("description")
        val description: String?,

        @SerializedName("cancellation")
        val cancellation: String?
    )
}
