package com.renmero.mobile.android.core.common.ui.subscription

import org.joda.money.Money

/**
 * Sealed, so a when over it can be exhaustive over NoPass, AutoRenewablePass and ExpiringPass;
 * adding a subtype breaks every exhaustive when that has no else branch. The two pass types carry
 * identical fields, so only the class tells them apart, and equal field values in both still
 * compare unequal. expiry stays a String, not a parsed date, and planDescription is the only
 * nullable field. planCost is a Money, so it carries its own currency.
 */
sealed class Subscription {

    /**
     * Subscription information to display when user has no subscription.
     *
     * @param advertisingMessage additional message to display if user is an advertising target.
     * @param hasAddress false if cannot display subscriptions because user has no address associated with their account.
     * @param isEligible true if user is eligible for any subscriptions.
     */
    data class NoPass(
        val advertisingMessage: String,
        val marketingMessage: String,
        val allSubscriptionsLink: String,
        val isEligible: Boolean,
        val hasAddress: Boolean
    ) : Subscription()

    /**
     * Subscription information to display when user holds an active auto-renewing pass.
     *
     * @param benefitName name of the benefit, e.g. Free Delivery
     * @param benefitDescription short summary of the pass e.g. when does it activate, additional info about benefits etc.
     * @param expiry pass expiry date
     * @param marketingMessage any additional marketing message
     * @param planName name of the plan
     * @param planCost cost of the subscription plan
     * @param manageSubscriptionLink link to subscription management screen
     */
    data class AutoRenewablePass(
        val benefitName: String,
        val benefitDescription: String,
        val expiry: String,
        val manageSubscriptionLink: String,
        val marketingMessage: String,
        val planName: String,
        val planDescription: String?,
        val planCost: Money
    ) : Subscription()

    /**
     * Subscription information to display when user holds an active pass (e.g. Free Delivery Slot Pass).
     *
     * @param benefitName name of the benefit, e.g. Free Delivery
     * @param benefitDescription short summary of the pass e.g. when does it activate, additional info about benefits etc.
     * @param expiry pass expiry date
     * @param marketingMessage any additional marketing message
     * @param planName name of the plan
     * @param planCost cost of the subscription plan
     * @param manageSubscriptionLink link to subscription management screen
     */
    data class ExpiringPass(
        val benefitName: String,
        val benefitDescription: String,
        val expiry: String,
        val manageSubscriptionLink: String,
        val marketingMessage: String,
        val planName: String,
        val planDescription: String?,
        val planCost: Money
    ) : Subscription()
}
