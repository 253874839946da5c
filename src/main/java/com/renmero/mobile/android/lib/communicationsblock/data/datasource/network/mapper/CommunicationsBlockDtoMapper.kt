/*
 * Converts a network communications block DTO into the domain CommunicationsBlock in one pass. The
 * nested background, image and text DTOs become their domain counterparts, optional sections stay
 * null when absent, and the target URI goes through the injected UriParser.
 */
package com.renmero.mobile.android.lib.communicationsblock.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.domain.model.bannerimage.BannerImage
import com.renmero.mobile.android.core.common.domain.model.bannerimage.SafeArea
import com.renmero.mobile.android.core.common.domain.model.bannerimage.WidthRange
import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlock
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.lib.communicationsblock.data.datasource.network.dto.CommunicationsBlockDto

class CommunicationsBlockDtoMapper(private val uriParser: UriParser) {

    fun map(dto: CommunicationsBlockDto): CommunicationsBlock =
        CommunicationsBlock(
            id = dto.id,
            name = dto.name,
            background = CommunicationsBlock.Background(
                description = dto.background.altText,
                imageAlignment = CommunicationsBlock.ImageAlignment.values().find { it.name.equals(dto.background.alignment, ignoreCase = true) },
                backgroundColor = dto.background.color,
                bannerImages = dto.background.images?.map {
                    BannerImage(it.url, WidthRange(min = it.widthRange.min, max = it.widthRange.max), SafeArea(it.safeArea.width, it.safeArea.height))
                },
            ),
            text = dto.text?.let {
                CommunicationsBlock.Text(
                    title = it.value,
                    subtitle = it.bodyText,
                    cta = it.callToActionText,
                    textColor = it.color,
                    ctaColor = it.callToActionColor,
                    description = it.value,
                )
            },
            uri = dto.targetUri?.let(uriParser),
            linkType = dto.linkType,
        )
}
