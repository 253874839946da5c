/*
 * Turns a delivery pass status from GetDeliveryPassStatusUseCase into the settings screen state.
 * mapSettingsState matches each of the six status subtypes to its own state type. The two
 * subscribed ones become ExpiringPass or AutoRenewablePass with a manage-subscription link. The
 * four unsubscribed ones become eligible or non-eligible states, with or without an address, each
 * with an all-subscriptions link.
 */
package com.renmero.mobile.android.feature.subscriptions.ui

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.subscriptions.domain.GetDeliveryPassStatusUseCase
import com.renmero.mobile.android.feature.subscriptions.model.CardDetails
import com.renmero.mobile.android.feature.subscriptions.model.DeliveryPassSettingsState

@OpenForTesting
class DeliveryPassViewMapper {

    /**
     * The when has no else branch, so adding a Status subtype stops this from compiling until a
     * branch is written for it. For example, an UnsubscribedEligibleUserWithAddress status becomes
     * EligibleUserWithAddress, with its link placed in allSubscriptionsLink.
     */
    fun mapSettingsState(getDeliveryPassStatus: GetDeliveryPassStatusUseCase.Status): DeliveryPassSettingsState {

        // Builds a fresh CardDetails from only the three fields listed, so a field added to
        // CardDetails is not carried over unless it is also copied here.
        fun getCardDetails(cardDetails: CardDetails) =
            CardDetails(
                planLengthAndChargeMessage = cardDetails.planLengthAndChargeMessage,
                benefitDescription = cardDetails.benefitDescription,
                planDescription = cardDetails.planDescription,
            )

        // Only the two subscribed states carry card details. In every state the status message
        // becomes the state's message and the link is passed unchanged.
        return when (getDeliveryPassStatus) {
            is GetDeliveryPassStatusUseCase.Status.SubscribedUserWithExpiringPass -> DeliveryPassSettingsState.ExpiringPass(
                message = getDeliveryPassStatus.message,
                manageSubscriptionLink = getDeliveryPassStatus.link,
                cardDetails = getCardDetails(getDeliveryPassStatus.cardDetails),
            )
            is GetDeliveryPassStatusUseCase.Status.SubscribedUserWithAutoRenewablePass -> DeliveryPassSettingsState.AutoRenewablePass(
                message = getDeliveryPassStatus.message,
                manageSubscriptionLink = getDeliveryPassStatus.link,
                cardDetails = getCardDetails(getDeliveryPassStatus.cardDetails),
            )
            is GetDeliveryPassStatusUseCase.Status.UnsubscribedNonEligibleUserWithNoAddress -> DeliveryPassSettingsState.NonEligibleUserWithNoAddress(
                message = getDeliveryPassStatus.message,
                allSubscriptionsLink = getDeliveryPassStatus.link,
            )
            is GetDeliveryPassStatusUseCase.Status.UnsubscribedNonEligibleUserWithAddress -> DeliveryPassSettingsState.NonEligibleUserWithAddress(
                message = getDeliveryPassStatus.message,
                allSubscriptionsLink = getDeliveryPassStatus.link,
            )
            is GetDeliveryPassStatusUseCase.Status.UnsubscribedEligibleUserWithNoAddress -> DeliveryPassSettingsState.EligibleUserWithNoAddress(
                message = getDeliveryPassStatus.message,
                allSubscriptionsLink = getDeliveryPassStatus.link,
            )
            is GetDeliveryPassStatusUseCase.Status.UnsubscribedEligibleUserWithAddress -> DeliveryPassSettingsState.EligibleUserWithAddress(
                message = getDeliveryPassStatus.message,
                allSubscriptionsLink = getDeliveryPassStatus.link,
            )
        }
    }
}
