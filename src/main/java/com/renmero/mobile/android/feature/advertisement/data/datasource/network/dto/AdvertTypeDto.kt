package com.renmero.mobile.android.feature.advertisement.data.datasource.network.dto

/**
 * The kind of an advert, one per banner mapper: a responsive banner, a products banner, a recipe or a recipe collection.
 */
internal enum class AdvertTypeDto {
    RESPONSIVE,
    PRODUCTS,
    RECIPE,
    COLLECTION,
}
