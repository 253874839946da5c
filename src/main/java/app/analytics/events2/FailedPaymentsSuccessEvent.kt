/*
 * Nullable page view id plus a required, non-null order id string.
 */
package app.analytics.events2

import java.util.UUID

data class FailedPaymentsSuccessEvent(
    val pageViewId: UUID?,
    val orderId: String,
)
