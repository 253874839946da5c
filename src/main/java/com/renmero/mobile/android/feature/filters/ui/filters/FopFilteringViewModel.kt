/*
 * Holds the sheet's editable state. Filter groups read from saved state are flattened once into
 * rows in items, clicks toggle checked rows there, and apply wraps the current rows in an event.
 * Views read items and events as read-only StateFlows, and only this class writes them.
 */
package com.renmero.mobile.android.feature.filters.ui.filters

import androidx.lifecycle.SavedStateHandle
import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.EventState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class FopFilteringViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val uiMapper: FiltersUiMapper,
) : AutoClearViewModel() {

    /**
     * Empty when nothing was stored under the fragment's key, which then gives an empty row list.
     */
    val filterGroups: List<FilterGroup> =
        savedStateHandle.get<List<FilterGroup>>(FopFilteringBottomSheetFragment.BUNDLE_KEY_FILTERS) ?: emptyList()

    // Each group becomes a header item followed by its filters
    private val mutableItems = MutableStateFlow(
        filterGroups.flatMap { group ->
            listOf(
                FilteringItem.Group(label = group.label),
                *group.filters.map { FilteringItem.Filter(label = it.label, filterAttributeId = it.id, isChecked = it.isSelected) }.toTypedArray()
            )
        }
    )
    val items = mutableItems.asStateFlow()

    private val mutableEvents = MutableStateFlow(EventState<FopFilteringEvent?>(null))
    val events = mutableEvents.asStateFlow()

    /**
     * Ticks or unticks the filter with that attribute id; group headers stay as they are.
     */
    fun onFilterClicked(filterAttributeId: String) {
        // Every Filter row with that id is toggled, so duplicate ids flip together; an unknown id
        // yields an equal list, which StateFlow does not re-emit.
        mutableItems.value = mutableItems.value.map {
            if (it is FilteringItem.Filter && it.filterAttributeId == filterAttributeId) it.copy(isChecked = !it.isChecked) else it
        }
    }

    fun apply() {
        // Sends the rows as they stand now, group headers and current checked states included.
        mutableEvents.value = EventState(FopFilteringEvent.Apply(mutableItems.value))
    }

    sealed class FopFilteringEvent {
        data class Apply(val filters: List<FilteringItem>) : FopFilteringEvent()
    }
}
