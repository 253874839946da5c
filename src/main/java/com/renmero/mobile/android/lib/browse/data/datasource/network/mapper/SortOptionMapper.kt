/*
 * Maps sort option DTOs to domain sort options in order, copying the id, message and selected
 * flag.
 */
package com.renmero.mobile.android.lib.browse.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.domain.SortOption
import com.renmero.mobile.android.generated.dto.SortOptionDto

object SortOptionMapper {
    /**
     * A null list yields an empty list, never null.
     */
    fun toSortOptions(sortOptions: List<SortOptionDto>?) =
        sortOptions
            ?.map { dto ->
                SortOption(
                    sortOptionId = dto.sortOptionId,
                    message = dto.message,
                    selected = dto.selected
                )
            }
            .orEmpty()
}
