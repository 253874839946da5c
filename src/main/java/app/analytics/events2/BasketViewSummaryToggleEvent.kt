/*
 * Records whether a toggle left the basket summary expanded or collapsed.
 */
package app.analytics.events2

import java.util.UUID

data class BasketViewSummaryToggleEvent(
    val pageViewId: UUID?,
    val summaryIsExpanded: Boolean
)
