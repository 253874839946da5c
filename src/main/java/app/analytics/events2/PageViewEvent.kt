package app.analytics.events2

import app.basket.models.ItemViewType

data class PageViewEvent(
    val pageId: PageId,
    val crumbTrail: String? = null,
    val stats: Statistics? = null,
    val source: PageViewSource? = null,
    // Used to correlate a page view event with some other event that triggered it.
    val sourceEventId: String? = null,
) {
    data class Statistics(val displayType: ItemViewType)

    /**
     * value is lower-case text with spaces, e.g. "bottom bar", not the constant name.
     */
    enum class PageViewSource(val value: String) {
        CATEGORY_TILES("category tiles"),
        BOTTOM_BAR("bottom bar"),
        TABS("tabs"),
    }
}
