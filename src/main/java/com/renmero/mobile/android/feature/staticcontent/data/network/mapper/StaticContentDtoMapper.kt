/*
 * Maps the network DTO to the domain StaticContent, always leaving type and id null.
 */
package com.renmero.mobile.android.feature.staticcontent.data.network.mapper

import com.renmero.mobile.android.feature.staticcontent.data.network.dto.StaticContentDto
import com.renmero.mobile.android.lib.staticcontent.domain.model.StaticContent

internal object StaticContentDtoMapper {

    /**
     * A missing title becomes an empty string, but a missing htmlContent throws
     * IllegalArgumentException and fails the whole mapping.
     */
    fun StaticContentDto.toStaticContent() =
        StaticContent(
            title = title.orEmpty(),
            htmlContent = requireNotNull(htmlContent),
            type = null,
            id = null
        )
}
