/*
 * Copies the warning-displayed event with the given page view id, keeping every other field.
 */
package app.basket.models

import app.analytics.events2.FailedPaymentsWarningDisplayedEvent
import java.util.UUID

internal object PageViewEventMapper : (UUID, FailedPaymentsWarningDisplayedEvent) -> FailedPaymentsWarningDisplayedEvent by { pageViewId, event ->
    event.copy(pageViewId = pageViewId)
}
