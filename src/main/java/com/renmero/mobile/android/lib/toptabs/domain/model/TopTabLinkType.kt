package com.renmero.mobile.android.lib.toptabs.domain.model

/**
 * The kind of page a top tab links to; value is the link type the backend sends. The order is
 * read by position when the tab's uri is built.
 */
enum class TopTabLinkType(val value: String) {
    PRODUCT("PRODUCT"),
    EXTERNAL("EXTERNAL"),
    CATEGORY("CATEGORY"),
    PROMOTION("PROMOTION"),
    RECIPE("RECIPE"),
    DEFAULT_TAB("DEFAULT_TAB"),
    SEARCH("SEARCH"),
    OFFERS("OFFERS"),
    CONTENT_PAGE("CONTENT_PAGE"),
}
