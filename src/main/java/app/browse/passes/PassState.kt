/*
 * The delivery pass states that PassRepository builds. NoPass carries promotional text and a link,
 * while AutoRenewablePass and ExpiringPass have identical fields, with expiry as preformatted text
 * and planCost as a joda Money; only planDescription may be null.
 */
package app.browse.passes

import org.joda.money.Money

sealed class PassState {
    data class NoPass(
        val advertisingMessage: String,
        val marketingMessage: String,
        val allSubscriptionsLink: String
    ) : PassState()

    data class AutoRenewablePass(
        val benefitName: String,
        val benefitDescription: String,
        val expiry: String,
        val manageSubscriptionLink: String,
        val marketingMessage: String,
        val planName: String,
        val planDescription: String?,
        val planCost: Money
    ) : PassState()

    data class ExpiringPass(
        val benefitName: String,
        val benefitDescription: String,
        val expiry: String,
        val manageSubscriptionLink: String,
        val marketingMessage: String,
        val planName: String,
        val planDescription: String?,
        val planCost: Money
    ) : PassState()
}
