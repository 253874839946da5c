/*
 * Returns a new alert-clicked event holding only the given page view id and ignoring the incoming
 * event.
 */
package app.basket.models

import app.analytics.events2.FailedPaymentsWarningAlertClickedEvent
import java.util.UUID

internal object PageEventMapper : (UUID, FailedPaymentsWarningAlertClickedEvent) -> FailedPaymentsWarningAlertClickedEvent by { pageViewId, _ ->
    FailedPaymentsWarningAlertClickedEvent(pageViewId = pageViewId)
}
