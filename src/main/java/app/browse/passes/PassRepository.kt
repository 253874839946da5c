/*
 * Turns the active delivery subscription response into a PassState, gated by the DELIVERY_PASS
 * feature flag and kept in cachedPassState after the first successful mapping. getPassState
 * returns an empty Maybe when the flag is off and the cached state when one exists; otherwise it
 * fetches, picks a state from autoRenewalStatus and stores the result on success. Each branch
 * checks its required fields with check, so a missing field ends the stream with an
 * IllegalStateException rather than producing a partial state.
 */
package app.browse.passes

import app.delivery.subscription.dto.ActiveDeliverySubscriptionApi
import app.feature.manager.FeatureChecker
import app.feature.manager.FeatureFlag
import app.ui.RelativeDateFormatter
import io.reactivex.Maybe

open class PassRepository(
    private val restClient: ActiveDeliverySubscriptionApi,
    private val dateAndTimeFormatter: RelativeDateFormatter,
    private val features: FeatureChecker
) {

    /**
     * Only doOnSuccess writes this here; while it is null, every call starts a new fetch, and
     * setting it to null makes the next call fetch again.
     */
    var cachedPassState: PassState? = null

    open fun getPassState(): Maybe<PassState> {
        // The flag is checked before the cache, so turning it off hides even a cached state.
        val isDeliveryPassEnabled = features.areFeaturesEnabled(FeatureFlag.DELIVERY_PASS)
        if (!isDeliveryPassEnabled) {
            return Maybe.empty()
        }

        // Copying the mutable property to a local lets the null check smart-cast it.
        val cachedState = cachedPassState
        return if (cachedState != null) {
            Maybe.just(cachedState)
        } else {
            restClient
                .fetchActiveSubscription()
                .map { result ->
                    val activeSubscription = result.subscription

                    // The status picks the state: true gives AutoRenewablePass, false gives
                    // ExpiringPass, and a null subscription or null status gives NoPass.
                    when {
                        activeSubscription?.autoRenewalStatus == true ->
                            activeSubscription
                                .run {
                                    val benefitName = benefit?.name
                                    val benefitDescription = benefit?.description
                                    val expiry = expiry
                                    val manageSubscriptionLink = manageSubscriptionLink
                                    val planCost = plan?.cost
                                    val planName = plan?.name
                                    val marketingMessage = result.messages?.marketingMessage

                                    // Inside map, a failed check becomes an error on the returned
                                    // Maybe; planDescription is the one field allowed to be null
                                    // and is passed straight through.
                                    check(
                                        benefitName != null &&
                                                benefitDescription != null &&
                                                expiry != null &&
                                                manageSubscriptionLink != null &&
                                                planCost != null &&
                                                planName != null &&
                                                marketingMessage != null
                                    ) { "Benefit name, benefit description, expiry, manageSubscriptionLink, plan cost, plan name and marketingMessage are expected to be present in AutoRenewable state" }

                                    PassState.AutoRenewablePass(
                                        benefitName,
                                        benefitDescription,
                                        dateAndTimeFormatter.formatRelative(
                                            expiry,
                                            RelativeDateFormatter.Direction.PAST_SHORT,
                                            RelativeDateFormatter.DisplayStyle.ABSOLUTE,
                                            RelativeDateFormatter.TimezoneUsage.NO
                                        ),
                                        manageSubscriptionLink,
                                        marketingMessage,
                                        planName,
                                        plan?.description,
                                        planCost
                                    )
                                }
                        // This branch needs the same fields as the auto-renewal one; only the
                        // resulting type and the check message differ.
                        activeSubscription?.autoRenewalStatus == false ->
                            activeSubscription
                                .run {
                                    val benefitName = benefit?.name
                                    val benefitDescription = benefit?.description
                                    val expiry = expiry
                                    val manageSubscriptionLink = manageSubscriptionLink
                                    val planCost = plan?.cost
                                    val planName = plan?.name
                                    val marketingMessage = result.messages?.marketingMessage

                                    check(
                                        benefitName != null &&
                                                benefitDescription != null &&
                                                expiry != null &&
                                                manageSubscriptionLink != null &&
                                                planCost != null &&
                                                planName != null &&
                                                marketingMessage != null
                                    ) { "Benefit name, benefit description, expiry, manageSubscriptionLink, plan cost, plan name and marketingMessage are expected to be present in Expiring state" }

                                    PassState.ExpiringPass(
                                        benefitName,
                                        benefitDescription,
                                        dateAndTimeFormatter.formatRelative(
                                            expiry,
                                            RelativeDateFormatter.Direction.PAST_SHORT,
                                            RelativeDateFormatter.DisplayStyle.ABSOLUTE,
                                            RelativeDateFormatter.TimezoneUsage.NO
                                        ),
                                        manageSubscriptionLink,
                                        marketingMessage,
                                        planName,
                                        plan?.description,
                                        planCost
                                    )
                                }
                        else ->
                            run {
                                // The NoPass fields come from the top level of the response, not
                                // from the subscription, which may be null here.
                                val advertisingMessage = result.messages?.advertisingMessage
                                val marketingMessage = result.messages?.marketingMessage
                                val allSubscriptionsLink = result.allSubscriptionsLink

                                // Missing any of the three values fails the stream, even when
                                // there is no subscription at all.
                                check(
                                    advertisingMessage != null &&
                                            marketingMessage != null &&
                                            allSubscriptionsLink != null
                                ) { "Advertising message, Marketing message and allSubscriptionsLink are expected to be present in No Pass state" }

                                PassState.NoPass(
                                    advertisingMessage,
                                    marketingMessage,
                                    allSubscriptionsLink
                                )
                            }
                    }
                }
                .toMaybe()
                .doOnSuccess { cachedPassState = it }
        }
    }
}
