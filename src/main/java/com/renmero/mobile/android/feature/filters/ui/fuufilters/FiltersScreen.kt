/*
 * Renders the filters bottom sheet in Compose from a FiltersViewModel, which serves as both the
 * state source and the FiltersCallbacks target. The state flow drives FiltersContent, which shows
 * either an overview of selected filters and groups or the filter list of one expanded group,
 * chosen by the state's expanded group. A separate event flow is collected only to dismiss the
 * hosting dialog, or to publish the applied groups as a fragment result before dismissing it.
 */
package com.renmero.mobile.android.feature.filters.ui.fuufilters

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renmero.mobile.android.core.common.domain.model.Filter
import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.core.ui.DropShadowTopEdge
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.Tag
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.core.util.archcomponents.EventState
import com.renmero.mobile.android.feature.filters.R
import com.renmero.mobile.android.feature.filters.ui.categories.CategoryAction
import kotlinx.coroutines.flow.StateFlow

/**
 * Entry point; the state is collected with lifecycle awareness, so updates stop arriving while the
 * host lifecycle is below started, and both the navigator and the content run inside SaltTheme.
 */
@Composable
internal fun FiltersScreen(viewModel: FiltersViewModel, resolveDialog: CloseAction) {
    SaltTheme {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        FiltersNavigator(viewModel.eventsFlow, resolveDialog)
        FiltersContent(state, viewModel)
    }
}

/**
 * Turns one-shot view-model events into dialog actions; it draws nothing.
 */
@Composable
private fun FiltersNavigator(
    eventsFlow: StateFlow<EventState<FiltersEvent?>>,
    resolveDialog: CloseAction,
) {
    // The constant key starts this collector once when the composable enters composition and keeps
    // it across recompositions rather than restarting it on each state change.
    LaunchedEffect("FiltersNavigator") {
        eventsFlow.collect { event ->
            when (val consumedEvent = event.consume()) {
                // A null result from consume() needs no action.
                null -> Unit
                // resolveDialog is called at the moment of the event, so the dialog is looked up
                // when it is needed rather than captured at composition.
                FiltersEvent.Dismiss -> resolveDialog().dismiss()
                is FiltersEvent.Apply -> {
                    // The result is set before dismiss() so the caller receives the groups under
                    // the request key as the dialog closes.
                    resolveDialog().apply {
                        setFragmentResult("FilterDialogRequest", bundleOf("FilterDialogResult" to consumedEvent.groups))
                        dismiss()
                    }
                }
            }
        }
    }
}

/**
 * Builds the sheet from top to bottom: title, animated body, shadow, then the clear and apply
 * buttons.
 */
@Composable
private fun FiltersContent(state: FiltersState, callbacks: FiltersCallbacks) {
    Column(modifier = Modifier.fillMaxSize().background(colorResource(R.color.backgroundNeutralPrimaryDefault)), verticalArrangement = Arrangement.Top) {
        val expandedGroup = state.expandedGroup
        // With a group expanded, the title shows its label and back runs showResults; with none
        // expanded, the title shows the generic header and onBackClick is null.
        bottomSheetTitle(
            text = expandedGroup?.label ?: stringResource(R.string.filtersHeader),
            onBackClick = expandedGroup?.let { callbacks::showResults },
            onClose = { callbacks.dismiss() },
        )
        // Keying the animation on the expanded group's id, not on the whole state, animates only
        // switches between the overview and a group; weight(1f) makes the body take the leftover
        // height so the buttons stay at the bottom.
        AnimatedContent(
            targetState = expandedGroup?.id,
            transitionSpec = CategoryAction,
            modifier = Modifier.weight(1f),
            label = "filtersAnimatedContent",
        ) { groupId ->
            when (groupId) {
                // A null id means no group is expanded; tapping a group row passes the group's id
                // to deselectOption, and tapping a selected tag passes the filter's id to
                // selectOption.
                null -> {
                    FilterGroups(
                        selectedFilters = state.selectedFilters,
                        groups = state.groups,
                        modifier = Modifier,
                        onFilterClick = callbacks::selectOption,
                        onGroupClick = callbacks::deselectOption,
                    )
                }
                else -> {
                    // The group is looked up again by id in state.groups; if no group matches, an
                    // empty list is shown instead of failing.
                    val filters = state.groups.firstOrNull { it.id == groupId }?.filters.orEmpty()
                    FilterList(
                        modifier = Modifier,
                        filters = filters,
                        onFilterClick = callbacks::selectOption,
                    )
                }
            }
        }

        DropShadowTopEdge()

        // Both buttons use weight(1f), so they split the row width equally.
        Row(modifier = Modifier.padding(Spacing.spacing6)) {
            // isDisabled uses the expanded group's hasSelectedFilter() when a group is open,
            // otherwise state.hasSelectedFilters; for example, with no group open and
            // hasSelectedFilters false, the button is disabled.
            SaltButton(
                text = stringResource(if (expandedGroup == null) R.string.filterClearButtonCta else R.string.filterClearGroupButtonCta),
                contentDescription = stringResource(
                    if (expandedGroup == null) R.string.filterClearButtonContentDescription else R.string.filterClearGroupButtonContentDescription,
                ),
                type = SaltButtonType.SecondaryLight,
                isDisabled = !(expandedGroup?.hasSelectedFilter() ?: state.hasSelectedFilters),
                onClick = callbacks::clearAll,
                modifier = Modifier.testTag("clear_button").weight(1f),
            )
            SaltButton(
                text = stringResource(R.string.filterApplyButtonCta),
                contentDescription = stringResource(R.string.applyButtonContentDescription),
                type = SaltButtonType.Primary,
                onClick = callbacks::apply,
                modifier = Modifier.testTag("apply_button").weight(1f),
            )
        }
    }
}

/**
 * Overview list: one header item holding all selected filters as tags, followed by one row per
 * group.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FilterGroups(
    selectedFilters: List<Filter>,
    groups: List<FilterGroup>,
    modifier: Modifier,
    onFilterClick: (String) -> Unit,
    onGroupClick: (String) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing5),
        contentPadding = PaddingValues(Spacing.spacing6),
    ) {
        item {
            Column {
                Text(
                    text = stringResource(R.string.filtersSelectedHeader),
                    style = SaltTypography.bodyLarge,
                )
                FlowRow(
                    modifier = Modifier.padding(top = Spacing.spacing6, bottom = Spacing.spacing5),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing5),
                ) {
                    // Each selected filter is drawn as a tag with isSelected false, and tapping it
                    // sends that filter's id to onFilterClick.
                    selectedFilters.forEach { filter ->
                        Tag(
                            text = filter.label,
                            onClick = { onFilterClick(filter.id) },
                            isSelected = false,
                        )
                    }
                }
            }
        }
        // GroupItem hands back a group, and only its id is forwarded.
        items(groups) { group ->
            GroupItem(group = group, onClick = { onGroupClick(it.id) })
        }
    }
}

/**
 * Lists an expanded group's filters; each row click forwards the filter's id.
 */
@Composable
private fun FilterList(modifier: Modifier, filters: List<Filter>, onFilterClick: (String) -> Unit) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing5),
        contentPadding = PaddingValues(Spacing.spacing6),
    ) {
        items(filters) { item ->
            FilterItem(filter = item, onClick = { onFilterClick(it.id) })
        }
    }
}

/**
 * Sample state with two groups: group "0" holds filters 0 and 2 selected and filter 1 unselected,
 * and group "1" has filters 3 and 4, both unselected; expandedGroupId is null, so it would open on
 * the overview.
 */
private val defaultState = FiltersState(
    groups = listOf(
        FilterGroup(id = "0", label = "Group with selected filters", filters = listOf(Filter(id = "0", label = "Filter 0", isSelected = true), Filter(id = "1", label = "Filter 1", isSelected = false), Filter(id = "2", label = "Filter 2", isSelected = true))),
        FilterGroup(id = "1", label = "Group without selected filters", filters = listOf(Filter(id = "3", label = "Filter 3", isSelected = false), Filter(id = "4", label = "Filter 4", isSelected = false))),
    ),
    expandedGroupId = null,
)
