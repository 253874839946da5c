/*
 * Reports the set of enabled features for one page view, whose id is required.
 */
package app.analytics.events2

import java.util.UUID

data class PageAttributeEvent(
    val pageViewId: UUID,
    val enabledFeatures: Set<String>
)
