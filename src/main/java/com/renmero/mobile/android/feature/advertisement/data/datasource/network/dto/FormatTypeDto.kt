package com.renmero.mobile.android.feature.advertisement.data.datasource.network.dto

/**
 * An advert's format, as the banner's `BannerFormat`.
 */
internal enum class FormatTypeDto {
    HORIZONTAL,
    DOUBLE_TILE,
    MEDIUM_RECTANGLE,
    PRODUCT_CARD,
    COLLECTION_CARD,
    RECIPE_CARD,
}
