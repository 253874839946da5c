/*
 * Converts a rich text component DTO into the domain RichTextComponent, passing its id and name
 * through and turning its rich text into HTML tinted with the secondary text colour read from
 * Resources.
 */
package com.renmero.mobile.android.feature.staticcontent.data.network.mapper

import android.content.res.Resources
import com.renmero.mobile.android.feature.staticcontent.R
import com.renmero.mobile.android.generated.dto.RichTextCompDto
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.shopinshop.RichTextStringToHtmlMapper
import com.renmero.mobile.android.lib.staticcontent.domain.model.RichTextComponent
import javax.inject.Inject

internal class LegalFooterTextContentMapper @Inject constructor(
    private val richTextMapper: RichTextStringToHtmlMapper,
    private val resources: Resources
) {

    /**
     * The colour is resolved on every call; masking with 0xFFFFFF drops alpha, so an opaque
     * 0xFF757575 formats as #757575, and %06X zero-pads small values such as 0x0000FF to #0000FF.
     */
    fun toRichTextComponent(dto: RichTextCompDto) =
        RichTextComponent(
            id = dto.id,
            name = dto.name,
            richText =
                richTextMapper.mapToHtml(
                    dto.richText,
                    // RGB hex code without the alpha channel
                    "#%06X".format(resources.getColor(R.color.textSecondary) and 0xFFFFFF)
                )
        )
}
