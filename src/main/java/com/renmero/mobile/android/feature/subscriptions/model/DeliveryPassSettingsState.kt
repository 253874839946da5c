/*
 * Models the delivery pass settings screen as a sealed set of cases, so a when over it must handle
 * each one.
 */
package com.renmero.mobile.android.feature.subscriptions.model

sealed class DeliveryPassSettingsState {
    /**
     * The four cases without a pass pair eligibility with whether an address exists, each carrying
     * an all-subscriptions link.
     */
    data class EligibleUserWithNoAddress(val message: String, val allSubscriptionsLink: String) : DeliveryPassSettingsState()
    data class EligibleUserWithAddress(val message: String, val allSubscriptionsLink: String) : DeliveryPassSettingsState()
    data class NonEligibleUserWithNoAddress(val message: String, val allSubscriptionsLink: String) :
        DeliveryPassSettingsState()

    data class NonEligibleUserWithAddress(val message: String, val allSubscriptionsLink: String) : DeliveryPassSettingsState()
    /**
     * Pass-holding cases carry a manage link and card details instead, split by auto-renewing
     * versus expiring.
     */
    data class AutoRenewablePass(val message: String, val manageSubscriptionLink: String, val cardDetails: CardDetails) :
        DeliveryPassSettingsState()

    data class ExpiringPass(val message: String, val manageSubscriptionLink: String, val cardDetails: CardDetails) :
        DeliveryPassSettingsState()
}
