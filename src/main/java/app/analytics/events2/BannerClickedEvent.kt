/*
 * Records a banner click by id and position; the name may be null.
 */
package app.analytics.events2

import java.util.UUID

data class BannerClickedEvent(
    val id: String,
    val name: String?,
    val pageViewId: UUID?,
    val bannerPosition: BannerPosition
)
