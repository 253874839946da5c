package com.renmero.mobile.android.feature.advertisement.data.datasource.network.dto

/**
 * The side an advert is aligned to, as the banner's `BannerAlignment`.
 */
internal enum class AlignmentTypeDto {
    LEFT,
    RIGHT,
}
