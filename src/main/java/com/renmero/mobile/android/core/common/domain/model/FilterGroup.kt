/*
 * A parcelable group of filters with an id and a label.
 */
package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterGroup(
    val id: String,
    val label: String,
    val filters: List<Filter>,
) : Parcelable {

    /**
     * False when the list is empty or no filter is selected.
     */
    fun hasSelectedFilter() = filters.any { it.isSelected }

    companion object {

        /**
         * Keeps the id and label and puts the given filters in place of the old ones.
         */
        fun withFilters(group: FilterGroup, filters: ArrayList<Filter>) = FilterGroup(
            group.id,
            group.label,
            filters,
        )
    }
}
