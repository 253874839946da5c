package app.delivery.subscription.dto

import org.joda.time.DateTime
import p.i.c.d0.c
import y0.c.a.g

/**
 * Every field and nested group is nullable, so a response may carry no subscription, no messages
 * or no link. Callers must handle each absence.
 */
data class CustomerDeliverySubscriptionDto(

    @c("subscription")
    val subscription: ActiveSubscriptionDto?,

    @c("messages")
    val messages: SubscriptionMessagesDto?,

    @c("allSubscriptionsLink")
    val allSubscriptionsLink: String?
) {

    /**
     * autoRenewalStatus is the only field declared non-nullable. Any other value may be absent
     * even when a subscription exists.
     */
    data class ActiveSubscriptionDto(

        @c("expiry")
        val expiry: DateTime?,

        @c("autoRenewalStatus")
        val autoRenewalStatus: Boolean,

        @c("manageSubscriptionLink")
        val manageSubscriptionLink: String?,

        @c("benefitGroup")
        val benefitGroup: BenefitGroupDto?,

        @c("benefit")
        val benefit: BenefitDto?,

        @c("plan")
        val plan: PlanDto?
    )

    data class SubscriptionMessagesDto(

        @c("advertisingMessage")
        val advertisingMessage: String?,

        @c("marketingMessage")
        val marketingMessage: String?
    )

    data class BenefitGroupDto(
        @c("name")
        val name: String?
    )

    data class PlanDto(

        @c("name")
        val name: String?,

        @c("description")
        val description: String?,

        @c("cost")
        val cost: g?
    )

    data class BenefitDto(

        @c("name")
        val name: String?,

        @c("description")
        val description: String?,

        @c("cancellation")
        val cancellation: String?
    )
}
