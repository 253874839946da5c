/*
 * Builds domain filter groups from response DTOs and turns the selected filters of groups back
 * into one URL-encoded query string.
 */
package com.renmero.mobile.android.lib.browse.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.domain.model.Filter
import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.generated.dto.ProductFilterDto
import dagger.Reusable
import java.net.URLEncoder
import javax.inject.Inject

@Reusable
class FilterGroupMapper @Inject constructor() {
    /**
     * Null input gives null. Each group yields id=filterId pairs for its selected filters, the
     * groups are joined with &, and the whole string is encoded, separators included: group a with
     * 1 and 2 selected gives a=1&a=2, sent as a%3D1%26a%3D2. A group with nothing selected still
     * adds an empty part, so an extra & appears.
     */
    fun encodeFilters(filterGroups: List<FilterGroup>?): String? {
        return filterGroups?.let {
            URLEncoder.encode(it.joinToString(separator = "&", transform = this::toQueryParam), "utf-8")
        }
    }

    // Query fragment for the selected filters of one group
    private fun toQueryParam(filterGroup: FilterGroup): String =
        filterGroup.filters
            .filter { it.isSelected }
            .joinToString(separator = "&") { "${filterGroup.id}=${it.id}" }

    companion object {
        /**
         * Keeps DTO order for groups and for their attributes, and copies each attribute's
         * selected flag unchanged.
         */
        fun toFilterGroups(dtoList: List<ProductFilterDto>): ArrayList<FilterGroup> {
            return dtoList.mapTo(ArrayList(dtoList.size)) { dto ->
                FilterGroup(
                    id = dto.filterId,
                    label = dto.label,
                    filters = dto.attributes.map { filterDto ->
                        Filter(
                            id = filterDto.filterAttributeId,
                            label = filterDto.label,
                            isSelected = filterDto.selected
                        )
                    }
                )
            }
        }
    }
}
