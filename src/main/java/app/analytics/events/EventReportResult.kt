/*
 * Result of an EventReporter call, carrying one event id.
 */
package app.analytics.events

import java.util.UUID

data class EventReportResult(
    val eventId: UUID
)
