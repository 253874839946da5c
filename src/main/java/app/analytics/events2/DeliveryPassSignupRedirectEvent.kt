/*
 * Holds just the non-null page view id of this event.
 */
package app.analytics.events2

import java.util.UUID

data class DeliveryPassSignupRedirectEvent(
    val pageViewId: UUID,
)
