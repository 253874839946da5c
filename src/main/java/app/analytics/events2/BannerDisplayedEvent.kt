/*
 * Records a banner being shown, by id, name, position and page view.
 */
package app.analytics.events2

import java.util.UUID

data class BannerDisplayedEvent(
    val id: String,
    val name: String,
    val pageViewId: UUID?,
    val bannerPosition: BannerPosition
)
