package com.renmero.mobile.android.feature.filters.ui.fuufilters

/**
 * What the filters sheet's screen asks of its view model.
 */
internal interface FiltersCallbacks {
    fun apply()

    fun clearAll()

    /** Collapses the expanded group. */
    fun showResults()

    fun dismiss()

    /** Ticks or unticks the filter with that id. */
    fun selectOption(filterId: String)

    /** Expands the group with that id. */
    fun deselectOption(groupId: String)
}
