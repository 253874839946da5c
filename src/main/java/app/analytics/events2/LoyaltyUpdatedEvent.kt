package app.analytics.events2

import java.util.UUID

/**
 * Reported when the loyalty amount is updated; the page view id is required.
 */
data class LoyaltyUpdatedEvent(val pageViewId: UUID)
