/*
 * Pairs a nullable page view id with a required order id string.
 */
package app.analytics.events2

import java.util.UUID

data class FailedPaymentsEvent(
    val pageViewId: UUID?,
    val orderId: String,
)
