/*
 * Holds the integer min and max bounds that BannerImage carries.
 */
package com.renmero.mobile.android.core.common.domain.model.bannerimage

data class WidthRange(
    val min: Int,
    val max: Int
)
