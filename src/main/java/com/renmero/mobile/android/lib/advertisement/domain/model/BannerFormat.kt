/*
 * Lists the six formats a banner can come in, from horizontal to card layouts.
 */
package com.renmero.mobile.android.lib.advertisement.domain.model

public enum class BannerFormat {
    HORIZONTAL,
    DOUBLE_TILE,
    MEDIUM_RECTANGLE,
    PRODUCT_CARD,
    COLLECTION_CARD,
    RECIPE_CARD,
}
