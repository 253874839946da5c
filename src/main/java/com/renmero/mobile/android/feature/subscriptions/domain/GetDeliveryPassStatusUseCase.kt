/*
 * Turns the user's delivery pass subscription into a display-ready Status. invoke first checks the
 * DELIVERY_PASS feature flag. It then loads the subscription from the repository and maps each
 * subscription kind to one Status subclass, formatting messages and the plan cost through
 * Resources and the money formatter. Both early exits return Result.failure carrying a
 * DeliveryPassError, so callers branch on the Result instead of catching exceptions.
 */
package com.renmero.mobile.android.feature.subscriptions.domain

import android.content.res.Resources
import androidx.annotation.StringRes
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.ui.subscription.Subscription
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.ErrorMessageProvider
import com.renmero.mobile.android.feature.subscriptions.domain.GetDeliveryPassStatusUseCase.Status.SubscribedUserWithAutoRenewablePass
import com.renmero.mobile.android.feature.subscriptions.domain.GetDeliveryPassStatusUseCase.Status.SubscribedUserWithExpiringPass
import com.renmero.mobile.android.feature.subscriptions.domain.GetDeliveryPassStatusUseCase.Status.UnsubscribedEligibleUserWithAddress
import com.renmero.mobile.android.feature.subscriptions.domain.GetDeliveryPassStatusUseCase.Status.UnsubscribedEligibleUserWithNoAddress
import com.renmero.mobile.android.feature.subscriptions.domain.GetDeliveryPassStatusUseCase.Status.UnsubscribedNonEligibleUserWithAddress
import com.renmero.mobile.android.feature.subscriptions.domain.GetDeliveryPassStatusUseCase.Status.UnsubscribedNonEligibleUserWithNoAddress
import com.renmero.mobile.android.feature.subscriptions.model.CardDetails
import com.renmero.mobile.android.lib.subscription.ui.SubscriptionsRepository

@OpenForTesting
open class GetDeliveryPassStatusUseCase(
    private val subscriptionsRepository: SubscriptionsRepository,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val resources: Resources,
    private val moneyPresentationFormatter: MoneyPresentationFormatter,
    private val errorMessageProvider: ErrorMessageProvider
) {

    /**
     * Kept as the IsFeatureEnabledUseCase interface, so invoke reaches only the interface's
     * isEnabled even though an implementation is injected.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    suspend operator fun invoke(): Result<Status> {
        if (!isFeatureEnabled.isEnabled(FeatureFlag.DELIVERY_PASS)) {
            // Returning here means a disabled flag never triggers getSubscriptionCo.
            return Result.failure(DeliveryPassError.DeliveryPassDisabled)
        }

        // The return inside getOrElse exits invoke itself, not only the lambda. A repository
        // failure is mapped to a string resource id and wrapped as DeliveryPassError.Specific.
        val subscription = subscriptionsRepository.getSubscriptionCo()
            .getOrElse { error ->
                return Result.failure(DeliveryPassError.Specific(ErrorMessageProvider.getErrorMessageResId(error)))
            }

        val status = when (subscription) {
            is Subscription.NoPass -> {
                val message = subscription.marketingMessage
                val link = subscription.allSubscriptionsLink

                // Eligibility and address presence give four unsubscribed cases; for example,
                // eligible with no address gives UnsubscribedEligibleUserWithNoAddress. All four
                // carry the marketing message and all-subscriptions link unchanged.
                if (subscription.isEligible) {
                    if (subscription.hasAddress) {
                        UnsubscribedEligibleUserWithAddress(message, link)
                    } else {
                        UnsubscribedEligibleUserWithNoAddress(message, link)
                    }
                } else {
                    if (subscription.hasAddress) {
                        UnsubscribedNonEligibleUserWithAddress(message, link)
                    } else {
                        UnsubscribedNonEligibleUserWithNoAddress(message, link)
                    }
                }
            }
            is Subscription.AutoRenewablePass -> {
                // The format string receives benefit name, benefit description and expiry as its
                // three positional arguments, in that order.
                val autoRenewalMessage = resources.getString(
                    R.string.pdp_delivery_pass_auto_renewing_message,
                    subscription.benefitName,
                    subscription.benefitDescription,
                    subscription.expiry
                )
                // The cost is formatted with zero fractions omitted, then combined with the plan
                // name into the card's headline line.
                val formattedCost = moneyPresentationFormatter.formatMoneyOmitZeroFraction(subscription.planCost)
                val planLengthAndChargeMessage = resources.getString(
                    R.string.delivery_pass_landing_plan_length_and_charge,
                    subscription.planName,
                    formattedCost
                )

                // The top-level message and link are the auto-renewal text and the
                // manage-subscription link. CardDetails groups the plan headline with the benefit
                // and plan descriptions.
                SubscribedUserWithAutoRenewablePass(
                    autoRenewalMessage,
                    subscription.manageSubscriptionLink,
                    CardDetails(
                        planLengthAndChargeMessage,
                        subscription.benefitDescription,
                        subscription.planDescription
                    )
                )
            }
            is Subscription.ExpiringPass -> {
                // Same argument order as the auto-renewing message, but uses the expiring-message
                // string.
                val expiryMessage = resources.getString(
                    R.string.pdp_delivery_pass_expiring_message,
                    subscription.benefitName,
                    subscription.benefitDescription,
                    subscription.expiry
                )
                val formattedCost = moneyPresentationFormatter.formatMoneyOmitZeroFraction(subscription.planCost)
                val planLengthAndChargeMessage = resources.getString(
                    R.string.delivery_pass_landing_plan_length_and_charge,
                    subscription.planName,
                    formattedCost
                )

                // Built the same way as the auto-renewable status, differing only in the message
                // resource and the Status subclass.
                SubscribedUserWithExpiringPass(
                    expiryMessage,
                    subscription.manageSubscriptionLink,
                    CardDetails(
                        planLengthAndChargeMessage,
                        subscription.benefitDescription,
                        subscription.planDescription
                    )
                )
            }
            else -> null
        }

        return Result.success(status!!)
    }

    /**
     * Every status exposes message and link; only the two subscribed variants add cardDetails.
     */
    sealed class Status(val message: String, val link: String) {
        class UnsubscribedNonEligibleUserWithAddress(
            msg: String,
            link: String,
        ) : Status(msg, link)

        class UnsubscribedNonEligibleUserWithNoAddress(
            msg: String,
            link: String,
        ) : Status(msg, link)

        class UnsubscribedEligibleUserWithAddress(msg: String, link: String) :
            Status(msg, link)

        class UnsubscribedEligibleUserWithNoAddress(msg: String, link: String) :
            Status(msg, link)

        class SubscribedUserWithAutoRenewablePass(
            autoRenewalMessage: String,
            manageSubscriptionLink: String,
            val cardDetails: CardDetails
        ) : Status(autoRenewalMessage, manageSubscriptionLink)

        class SubscribedUserWithExpiringPass(
            expiryMessage: String,
            manageSubscriptionLink: String,
            val cardDetails: CardDetails
        ) : Status(expiryMessage, manageSubscriptionLink)
    }

    /**
     * Extends Exception so it can be carried by Result.failure.
     */
    sealed class DeliveryPassError : Exception() {
        /**
         * errorMessage is a string resource id rather than text, so callers resolve it with their
         * own Resources.
         */
        data class Specific(@StringRes val errorMessage: Int) : DeliveryPassError()

        /**
         * A single shared instance, so callers can match it with an is-check or by identity.
         */
        object DeliveryPassDisabled : DeliveryPassError()
    }
}
