/*
 * Reads the category list from the saved state arguments and turns the user's category choice into
 * an event published on a state flow.
 */
package com.renmero.mobile.android.feature.filters.ui.categories

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.renmero.mobile.android.core.common.domain.model.FilterCategory
import com.renmero.mobile.android.core.util.archcomponents.EventState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
internal class FilterCategoryViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Creating the view model throws IllegalStateException when the FILTER_CATEGORIES argument is
     * absent or null, so the caller must always supply it.
     */
    val categories: List<FilterCategory> =
        savedStateHandle.get<List<FilterCategory>>("FILTER_CATEGORIES")
            ?: error("Categories argument missing")

    init {
        // The page view id is read from the arguments but not kept
        val pageViewId: UUID? = savedStateHandle.get<UUID>("PAGE_VIEW_ID")
    }

    /**
     * Starts with a wrapped null meaning no event yet; each selection replaces the value with a
     * new wrapper around the chosen category event.
     */
    val eventState = MutableStateFlow(EventState<Event?>(null))

    fun onCategorySelected(category: FilterCategory) {
        eventState.value = EventState(Event.CategorySelected(category))
    }

    internal sealed class Event {
        data class CategorySelected(val category: FilterCategory) : Event()
    }
}
