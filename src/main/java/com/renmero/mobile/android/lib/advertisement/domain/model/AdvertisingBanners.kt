/*
 * Holds a fetched list of banners and a flag for a random initial horizontal advert.
 */
package com.renmero.mobile.android.lib.advertisement.domain.model

public data class AdvertisingBanners(
    val randomizeInitialHorizontalAdvert: Boolean,
    val banners: List<Banner>,
)
