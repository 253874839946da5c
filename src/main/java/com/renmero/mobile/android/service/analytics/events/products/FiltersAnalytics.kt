/*
 * Turns filter groups into one PageAttribute per selected filter, named by its group id. A group
 * with two selected filters therefore produces two attributes with the same name, and unselected
 * filters produce nothing. Attributes keep the order of the groups and of the filters within each
 * group.
 */
package com.renmero.mobile.android.service.analytics.events.products

import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.service.analytics.events.PageEvent

@OpenForTesting
class FiltersAnalytics {

    companion object {

        fun toPageAttributes(filterGroups: List<FilterGroup>): List<PageEvent.PageAttribute> {
            val list = mutableListOf<PageEvent.PageAttribute>()

            filterGroups.forEach { filterGroup ->
                filterGroup.filters.filter { it.isSelected }.map {
                    PageEvent.PageAttribute(
                        filterGroup.id,
                        it.id
                    )
                }.also {
                    list.addAll(it)
                }
            }
            return list
        }
    }
}
