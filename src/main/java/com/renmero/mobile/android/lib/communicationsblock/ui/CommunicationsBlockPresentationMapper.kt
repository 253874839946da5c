/*
 * Maps a CommunicationsBlock domain model to a CommunicationsBlockUiModel. It parses the
 * background, text and CTA colour strings through HexadecimalColorMapper with R.color.white as the
 * default argument. It picks the banner image whose width range contains the current screen width,
 * and joins the text and background descriptions into one content description. The companion also
 * converts the block's image alignment to SafeAreaImageView's alignment enum.
 */
package com.renmero.mobile.android.lib.communicationsblock.ui

import android.content.Context
import com.renmero.mobile.android.core.common.domain.model.bannerimage.BannerImage
import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlock
import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlockUiModel
import com.renmero.mobile.android.core.common.mapper.HexadecimalColorMapper
import com.renmero.mobile.android.common.ui.widget.SafeAreaImageView
import com.renmero.mobile.android.core.util.getScreenWidthDp
import com.renmero.mobile.android.lib.communicationsblock.R

class CommunicationsBlockPresentationMapper(
    private val context: Context,
    private val hexadecimalColorMapper: HexadecimalColorMapper
) {

    internal fun toUiModel(block: CommunicationsBlock): CommunicationsBlockUiModel {
        val blockBackground = block.background
        // True when any background colour string is present, even an unparseable one, or when a
        // banner fits the screen. For example, a null colour with banners only for 600..900 on a
        // 400dp screen gives false.
        val hasContent = hasContent(blockBackground.backgroundColor, blockBackground.bannerImages)
        val backgroundColor = hexadecimalColorMapper.parseColorOrDefault(
            R.color.white,
            blockBackground.backgroundColor
        )

        val blockText = block.text
        // A null text section passes null here, leaving the choice to parseColorOrDefault.
        val textColor = mapColor(blockText?.textColor)
        val ctaColor = mapColor(blockText?.ctaColor)
        // This is the second call to the width lookup; hasContent already made one, so the screen
        // width is read twice.
        val banner = findBannerImageForWidth(blockBackground.bannerImages)
        // "Sale" and "Beach" give "Sale. Beach"; a null text description gives "Beach"; a null
        // background gives "Sale. "; both null give "".
        val contentDescription = joinDescriptions(blockText?.description, blockBackground.description)

        return CommunicationsBlockUiModel(
            communicationsBlock = block,
            hasValidBackground = hasContent,
            backgroundColor = backgroundColor,
            textColor = textColor,
            ctaColor = ctaColor,
            bannerImage = banner,
            contentDescription = contentDescription
        )
    }

    private fun mapColor(color: String?) = hexadecimalColorMapper.parseColorOrDefault(R.color.white, color)

    private fun hasContent(backgroundColor: String?, backgroundImages: List<BannerImage>?) =
        backgroundColor != null || findBannerImageForWidth(backgroundImages) != null

    // Picks the first banner whose width range contains the current screen width.
    private fun findBannerImageForWidth(bannerImages: List<BannerImage>?): BannerImage? {
        // A null or empty list returns null without reading the screen width.
        return bannerImages?.takeIf {
            it.isNotEmpty()
        }?.let { bannerImage ->
            val screenWidth = context.getScreenWidthDp()
            bannerImage.find {
                // Both bounds are inclusive: with min 0 and max 599, width 599 matches and 600
                // does not. Where ranges overlap, the earlier banner in the list wins.
                screenWidth in it.widthRange.min..it.widthRange.max
            }
        }
    }

    companion object {
        /**
         * A null alignment maps to null; otherwise each domain value maps to the SafeAreaImageView
         * value of the same name.
         */
        internal fun toSafeAreaImageAlignment(imageAlignment: CommunicationsBlock.ImageAlignment?) =
            imageAlignment?.let {
                when (imageAlignment) {
                    CommunicationsBlock.ImageAlignment.RIGHT -> SafeAreaImageView.ImageAlignment.RIGHT
                    CommunicationsBlock.ImageAlignment.LEFT -> SafeAreaImageView.ImageAlignment.LEFT
                    CommunicationsBlock.ImageAlignment.CENTER -> SafeAreaImageView.ImageAlignment.CENTER
                }
            }

        private fun joinDescriptions(textDescription: String?, backgroundDescription: String?): String {
            val dot = textDescription?.plus(". ").orEmpty()
            return dot.plus(backgroundDescription.orEmpty())
        }
    }
}
