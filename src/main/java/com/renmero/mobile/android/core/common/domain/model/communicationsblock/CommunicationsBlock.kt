/*
 * A block always has an id, a name and a background, while its text and its link (uri plus
 * linkType) are optional. Inside Text only the title is required, and colours are kept as raw
 * strings.
 */
package com.renmero.mobile.android.core.common.domain.model.communicationsblock

import android.net.Uri
import com.renmero.mobile.android.core.common.domain.model.bannerimage.BannerImage

/**
 * Domain form of the communications block the backend returns.
 */
data class CommunicationsBlock(
    val id: String,
    val name: String,
    val background: Background,
    val text: Text?,
    val uri: Uri?,
    val linkType: String?,
) {
    /**
     * Every field is nullable, so a background may have no images, colour or alignment.
     */
    data class Background(
        val description: String?,
        val imageAlignment: ImageAlignment?,
        val backgroundColor: String?,
        val bannerImages: List<BannerImage>?,
    )

    data class Text(
        val title: String,
        val subtitle: String?,
        val cta: String?,
        val textColor: String?,
        val ctaColor: String?,
        val description: String?,
    )

    enum class ImageAlignment {
        LEFT,
        RIGHT,
        CENTER,
    }
}
