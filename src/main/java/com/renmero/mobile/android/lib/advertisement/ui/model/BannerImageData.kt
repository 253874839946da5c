/*
 * Holds what a banner image view needs: url, safe area, optional resolution, an optional height
 * resource and alt text.
 */
package com.renmero.mobile.android.lib.advertisement.ui.model

import com.renmero.mobile.android.core.common.domain.model.bannerimage.SafeArea
import com.renmero.mobile.android.core.common.ui.model.BannerImageItem
import com.renmero.mobile.android.core.common.ui.model.Resolution

data class BannerImageData(
    val url: String,
    val safeArea: SafeArea?,
    val resolution: Resolution? = null,
    val heightRes: Int? = null,
    val altText: String = "",
) {
    /**
     * Copies url, safe area and resolution from a BannerImageItem, while alt text keeps its empty
     * default.
     */
    constructor(bannerImage: BannerImageItem, heightRes: Int?) :
        this(bannerImage.url, bannerImage.safeArea, bannerImage.resolution, heightRes)
}
