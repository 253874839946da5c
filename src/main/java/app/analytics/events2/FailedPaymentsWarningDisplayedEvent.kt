/*
 * Pairs a nullable page-view UUID with a message; equality compares both.
 */
package app.analytics.events2

import java.util.UUID

data class FailedPaymentsWarningDisplayedEvent(
    val pageViewId: UUID?,
    val message: String
)
