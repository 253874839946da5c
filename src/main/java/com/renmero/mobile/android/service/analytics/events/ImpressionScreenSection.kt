package com.renmero.mobile.android.service.analytics.events

/**
 * The section of a screen a product list is shown in; [value] follows the screen name in the list
 * name, e.g. "basket: other".
 */
enum class ImpressionScreenSection(val value: String) {
    ALTERNATIVES("alternatives"),
    DELIVERED("delivered"),
    MISSING("missing"),
    OTHER("other"),
    OUT_OF_STOCK("out-of-stock"),
    RELATED("related"),
    SIMILAR("similar"),
    SUBSTITUTES("substitutes"),
}
