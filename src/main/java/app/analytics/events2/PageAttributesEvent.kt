/*
 * Carries the page attributes gathered for one page view, whose id is required.
 */
package app.analytics.events2

import java.util.UUID

data class PageAttributesEvent(
    val pageViewId: UUID,
    val pageAttributes: List<PageAttribute>
)
