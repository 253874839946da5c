/*
 * Carries one nullable page view id and nothing else.
 */
package app.analytics.events2

import java.util.UUID

data class FailedPaymentsSelectPaymentMethodEvent(
    val pageViewId: UUID?,
)
