/*
 * Single nullable page view id; as a data class it gets value equality and copy.
 */
package app.analytics.events2

import java.util.UUID

data class FailedPaymentsConfirmPaymentWithNoPaymentMethodSelectedEvent(
    val pageViewId: UUID?,
)
