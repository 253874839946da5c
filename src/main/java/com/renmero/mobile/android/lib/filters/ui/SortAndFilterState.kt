/*
 * Holds the flags and the count that SortAndFilterComposable reads. With the defaults every button
 * is hidden, buttons use size M, and no badge is shown.
 */
package com.renmero.mobile.android.lib.filters.ui

import com.renmero.mobile.android.core.ui.salt.badge.QuantityBadgeVariant

data class SortAndFilterState(
    val showSortOptions: Boolean = false,
    val showFilters: Boolean = false,
    val showCategories: Boolean = false,
    val smallerButtons: Boolean = false,
    val filterBadgeVariant: QuantityBadgeVariant = QuantityBadgeVariant.Action.instance,
    val activeFilterCounter: Int = 0
)
