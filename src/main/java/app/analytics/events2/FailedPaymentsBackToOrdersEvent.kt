/*
 * Holds only a nullable page view id, so null is accepted here.
 */
package app.analytics.events2

import java.util.UUID

data class FailedPaymentsBackToOrdersEvent(
    val pageViewId: UUID?,
)
