/*
 * Holds one banner image: its address, an optional safe area and the resolution it was made for.
 */
package com.renmero.mobile.android.lib.product.ui.epoxy

import com.renmero.mobile.android.core.common.domain.model.bannerimage.SafeArea
import com.renmero.mobile.android.core.common.ui.model.Resolution

data class BannerImageItem(
    val url: String,
    val safeArea: SafeArea?,
    val resolution: Resolution
)
