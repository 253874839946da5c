/*
 * Keeps the state of a filter dialog: the filter groups read from saved state, which group is
 * expanded, and a one-shot event for the screen. Each FiltersCallbacks action replaces the state
 * flow's value with an edited copy, and the screen observes it through stateFlow and eventsFlow.
 * clearAll records which kind of clear happened in the shared filtersDialogAnalytics.pendingEvent,
 * and selectOption resets it to NONE. apply and dismiss emit an event and then read that pending
 * value, so a clear is reported only if no option was toggled after it. Analytics are sent only
 * when a page view id was passed in.
 */
package com.renmero.mobile.android.feature.filters.ui.fuufilters

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.core.util.archcomponents.EventState
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.events.PageEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class FiltersViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val filtersDialogAnalytics: FiltersDialogAnalytics,
    private val analyticsManager: AnalyticsManager
) : ViewModel(),
    FiltersCallbacks {
    /**
     * A missing argument gives an empty list, so the dialog starts with no groups.
     */
    private val filters: List<FilterGroup> = savedStateHandle.get<List<FilterGroup>>("argFilters").orEmpty()
    /**
     * An absent id leaves this null, which turns off the analytics in deselectOption and
     * trackClearFilters; a malformed string makes UUID.fromString throw while the view model is
     * built.
     */
    private val pageViewId: UUID? = savedStateHandle.get<String>("argPageViewId")?.let(UUID::fromString)

    /**
     * No group is expanded at the start, so a clearAll before any group is opened clears every
     * group.
     */
    private val state = MutableStateFlow(FiltersState(groups = filters, expandedGroupId = null))
    internal val stateFlow = state.asStateFlow()

    /**
     * Holds the latest one-shot event for the screen, starting with none.
     */
    private val events = MutableStateFlow(EventState<FiltersEvent?>(null))
    internal val eventsFlow = events.asStateFlow()

    override fun apply() {
        // Sends the groups as they are now, including every toggle and clear made so far in the
        // dialog.
        events.value = EventState(FiltersEvent.Apply(stateFlow.value.groups))
        // The tracking runs after the event is set, and passes true as hasChangedAnyFilters.
        trackClearFilters(true)
    }

    // Clears the expanded group's filters, or every group's filters when no group is expanded.
    override fun clearAll() {
        val expandedGroupId = stateFlow.value.expandedGroup?.id
        state.value = state.value.let { current ->
            current.copy(groups = current.groups.map { group ->
                if (expandedGroupId == null || group.id == expandedGroupId) {
                    // Only isSelected changes, and group order and ids are kept; with group "b"
                    // expanded out of "a" and "b", only b's filters end up unselected.
                    group.copy(filters = group.filters.map { filter ->
                        filter.copy(isSelected = false)
                    })
                } else {
                    group
                }
            })
        }

        // The choice follows the same null check as the clearing above, so the report matches what
        // was cleared.
        if (expandedGroupId == null) {
            filtersDialogAnalytics.pendingEvent = FiltersDialogAnalytics.PendingEvent.CLEAR_ALL
        } else {
            filtersDialogAnalytics.pendingEvent = FiltersDialogAnalytics.PendingEvent.CLEAR_SELECTED
        }
    }

    override fun showResults() {
        // Collapses the expanded group and leaves the selections as they are, so a later clearAll
        // clears every group again.
        state.value = state.value.copy(expandedGroupId = null)
    }

    override fun dismiss() {
        events.value = EventState(FiltersEvent.Dismiss)
        // Passes false, so any pending clear is reported with hasChangedAnyFilters set to false.
        trackClearFilters(false)
    }

    override fun selectOption(filterId: String) {
        state.value = state.value.let { current ->
            current.copy(groups = current.groups.map { group ->
                group.copy(filters = group.filters.map { filter ->
                    when (filter.id) {
                        // The id is matched in every group, so an id that appears in two groups is
                        // toggled in both.
                        filterId -> filter.copy(isSelected = !filter.isSelected)
                        else -> filter
                    }
                })
            })
        }
        // Toggling an option after a clear cancels the pending clear report.
        filtersDialogAnalytics.pendingEvent = FiltersDialogAnalytics.PendingEvent.NONE
    }

    override fun deselectOption(groupId: String) {
        // The open-menu analytics event is sent only when a page view id exists, with the group id
        // as its MENU_OPENED attribute.
        pageViewId?.let { pageViewId ->
            val openMenuEvent = PageEvent(
                pageViewId,
                PageEvent.Type(
                    name = "OPEN_MENU_CLICKED",
                    description = "User clicked to open a menu."
                ),
                listOf(PageEvent.PageAttribute("MENU_OPENED", groupId))
            )
            analyticsManager.sendEvent(openMenuEvent)
        }
        // Expands the given group, so a later clearAll touches only that group.
        state.value = state.value.copy(expandedGroupId = groupId)
    }

    private fun trackClearFilters(applied: Boolean) {
        pageViewId ?: return
        val currentFilters = stateFlow.value.groups

        // NONE yields no event; each clear kind builds an event from the current groups, with a
        // button type that matches it.
        val event = when (filtersDialogAnalytics.pendingEvent) {
            FiltersDialogAnalytics.PendingEvent.NONE -> null
            FiltersDialogAnalytics.PendingEvent.CLEAR_ALL -> {
                filtersDialogAnalytics.createClearEvent(
                    pageViewId = pageViewId,
                    buttonType = "CLEAR_ALL_FILTERS_BUTTON_CLICKED",
                    buttonDescription = "On a page view with results, the user clicked the clear all filters button.",
                    filters = currentFilters,
                    hasChangedAnyFilters = applied
                )
            }
            FiltersDialogAnalytics.PendingEvent.CLEAR_SELECTED -> {
                filtersDialogAnalytics.createClearEvent(
                    pageViewId = pageViewId,
                    buttonType = "CLEAR_SELECTED_FILTERS_BUTTON_CLICKED",
                    buttonDescription = "User clicked button to clear selected filters from the menu drop down.",
                    filters = currentFilters,
                    hasChangedAnyFilters = applied
                )
            }
        }

        event?.let(analyticsManager::sendEvent)
    }
}
