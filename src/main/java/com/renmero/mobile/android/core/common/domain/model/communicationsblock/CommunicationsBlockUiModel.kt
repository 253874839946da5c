/*
 * Bundles a communications block with resolved colors, an optional banner image and a content
 * description; the ColorInt fields hold packed ARGB values, not resource ids.
 */
package com.renmero.mobile.android.core.common.domain.model.communicationsblock

import androidx.annotation.ColorInt

import com.renmero.mobile.android.core.common.domain.model.bannerimage.BannerImage

data class CommunicationsBlockUiModel(
    val communicationsBlock: CommunicationsBlock,
    val hasValidBackground: Boolean,
    @ColorInt val backgroundColor: Int,
    @ColorInt val textColor: Int,
    @ColorInt val ctaColor: Int,
    val bannerImage: BannerImage?,
    val contentDescription: String
)
