/*
 * Holds the filter groups and the open group's id. The derived values are computed once, when the
 * instance is built.
 */
package com.renmero.mobile.android.feature.filters.ui.fuufilters

import com.renmero.mobile.android.core.common.domain.model.FilterGroup

internal data class FiltersState(
    val groups: List<FilterGroup>,
    val expandedGroupId: String?
) {
    val selectedFilters = groups.flatMap { it.filters }.filter { it.isSelected }
    val hasSelectedFilters = selectedFilters.isNotEmpty()
    /**
     * This is null when expandedGroupId is null or matches no group.
     */
    val expandedGroup = groups.find { it.id == expandedGroupId }
}
