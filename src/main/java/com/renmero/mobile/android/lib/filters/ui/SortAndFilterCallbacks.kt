/*
 * Click handlers for a sort-and-filter control. EMPTY is a shared no-op implementation, and
 * onFilterCategoryClick defaults to doing nothing, so implementers need not override it.
 */
package com.renmero.mobile.android.lib.filters.ui

interface SortAndFilterCallbacks {
    fun onSortClicked()
    fun onFiltersClicked()
    fun onClearClicked()
    fun onDoneClicked()
    fun onFilterCategoryClick() {}

    companion object {
        val EMPTY = object : SortAndFilterCallbacks {
            override fun onSortClicked() = Unit
            override fun onFiltersClicked() = Unit
            override fun onClearClicked() = Unit
            override fun onDoneClicked() = Unit
        }
    }
}
