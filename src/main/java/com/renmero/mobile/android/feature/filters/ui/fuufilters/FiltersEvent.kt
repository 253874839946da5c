/*
 * Events the filters screen emits: Apply carries the chosen groups, and Dismiss carries nothing.
 */
package com.renmero.mobile.android.feature.filters.ui.fuufilters

import com.renmero.mobile.android.core.common.domain.model.FilterGroup

internal sealed class FiltersEvent {
    data class Apply(val groups: List<FilterGroup>) : FiltersEvent()
    object Dismiss : FiltersEvent()
}
