/*
 * Closed set of pass states: renewing and expiring passes each carry a manage-subscription link
 * and CardDetails, while NoPass holds only marketing text and a link to all subscriptions.
 */
package app.delivery.pass

sealed class PassState {

    data class AutoRenewablePass(
        val autoRenewalMessage: String,
        val manageSubscriptionLink: String,
        val cardDetails: CardDetails
    ) : PassState()

    data class ExpiringPass(
        val expiryMessage: String,
        val manageSubscriptionLink: String,
        val cardDetails: CardDetails
    ) : PassState()

    data class NoPass(
        val marketingMessage: String,
        val allSubscriptionsLink: String
    ) : PassState()
}
