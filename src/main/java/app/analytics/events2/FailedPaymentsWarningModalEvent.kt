/*
 * Holds only a nullable page-view UUID; data-class equality compares that UUID.
 */
package app.analytics.events2

import java.util.UUID

data class FailedPaymentsWarningModalEvent(val pageViewId: UUID?)
