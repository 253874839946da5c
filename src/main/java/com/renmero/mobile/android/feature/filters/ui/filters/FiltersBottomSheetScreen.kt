/*
 * Builds the Compose UI for a filter bottom sheet hosted in a DialogFragment.
 * FiltersBottomSheetScreen collects the checkable items from FopFilteringViewModel and renders
 * them through FiltersBottomSheetContent. It sends row clicks and the apply button back to the
 * model. Separately, FiltersDialogNavigation listens to the model's events. When an Apply event
 * arrives, it publishes the chosen filters as a fragment result and closes the dialog. The hosting
 * fragment is reached through a lambda, which is called where the fragment is needed.
 */
package com.renmero.mobile.android.feature.filters.ui.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renmero.mobile.android.core.ui.DropShadowTopEdge
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.core.util.archcomponents.EventState
import com.renmero.mobile.android.feature.filters.R
import com.renmero.mobile.android.feature.filters.ui.filters.FopFilteringViewModel.FopFilteringEvent
import kotlinx.coroutines.flow.StateFlow

/**
 * Entry point that wires the view model to the stateless content. The items are collected with
 * collectAsStateWithLifecycle, so collection pauses while the lifecycle is below STARTED.
 */
@Composable
internal fun FiltersBottomSheetScreen(
    model: FopFilteringViewModel = viewModel(),
    resolveDialogFragment: () -> DialogFragment
) = SaltTheme {
    FiltersDialogNavigation(model.events, resolveDialogFragment)
    val filteringItems by model.items.collectAsStateWithLifecycle()

    // onDismiss is bound to the fragment resolved during this composition. Closing from the title
    // bar therefore dismisses the dialog without setting any fragment result, unlike the Apply
    // path.
    FiltersBottomSheetContent(
        state = filteringItems,
        onFilterClicked = model::onFilterClicked,
        onApply = model::apply,
        onDismiss = resolveDialogFragment()::dismiss
    )
}

// Hands the applied filters back as a fragment result and closes the dialog.
@Composable
internal fun FiltersDialogNavigation(
    flow: StateFlow<EventState<FopFilteringEvent?>>,
    resolveDialogFragment: () -> DialogFragment
) = LaunchedEffect("FiltersDialogNavigation") {
    // The effect key is a fixed string, so this collector starts once when the composable enters
    // composition and keeps running across recompositions. Each emission goes through consume(); a
    // null result falls into the no-op branch, so only Apply events act.
    flow.collect { eventState ->
        when (val event = eventState.consume()) {
            is FopFilteringEvent.Apply -> resolveDialogFragment().apply {
                // The result is stored under request key "FilterDialogRequest" with the filters in
                // bundle key "FilterDialogResult". It is set before dismiss() is called.
                setFragmentResult("FilterDialogRequest", bundleOf("FilterDialogResult" to event.filters))
                dismiss()
            }

            null -> Unit
        }
    }
}

@Composable
internal fun FiltersBottomSheetContent(
    state: List<FilteringItem>,
    onFilterClicked: (String) -> Unit,
    onApply: () -> Unit,
    onDismiss: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        bottomSheetTitle(
            text = stringResource(R.string.fop_filters_title),
            modifier = Modifier.testTag("filter_bottom_sheet_header"),
            onClose = onDismiss
        )
        // weight(1F) gives the list all the height left after the title and the button column, so
        // the apply button stays pinned at the bottom. The nested scroll interop connection lets
        // the list's scrolling cooperate with a View-based scrolling parent.
        LazyColumn(
            modifier = Modifier
                .weight(1F)
                .nestedScroll(rememberNestedScrollInteropConnection())
                .background(MaterialTheme.colors.background),
            state = rememberLazyListState(),
            contentPadding = PaddingValues(Spacing.spacing6),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing5)
        ) {
            // Rows are chosen by item type. Filter rows report their filterAttributeId when
            // clicked, while Group rows only show a heading label.
            items(state) { item ->
                when (item) {
                    is FilteringItem.Filter -> FilterItem(
                        label = item.label,
                        checked = item.isChecked,
                        onClick = { onFilterClicked(item.filterAttributeId) }
                    )

                    is FilteringItem.Group -> GroupTitle(item.label)
                }
            }
        }
        Column(modifier = Modifier.fillMaxWidth()) {
            // Draws a shadow along the top edge of the button area, separating it from the list
            // content scrolling above it.
            DropShadowTopEdge()
            SaltButton(
                modifier = Modifier
                    .testTag("filter_bottom_sheet_apply")
                    .fillMaxWidth()
                    .padding(vertical = Spacing.spacing5, horizontal = Spacing.spacing6),
                text = stringResource(R.string.fop_filters_apply_button),
                type = SaltButtonType.Primary,
                onClick = onApply
            )
        }
    }
}

/**
 * The whole row is selectable with the Checkbox role for accessibility. The Checkbox gets a null
 * onCheckedChange, so it only displays state, and taps are handled by the row. The same onClick is
 * given both to selectable and to SaltBox.
 */
@Composable
internal fun FilterItem(
    label: String,
    checked: Boolean,
    onClick: () -> Unit
) =
    SaltBox(
        modifier = Modifier.selectable(checked, role = Role.Checkbox, onClick = onClick),
        onClick = onClick,
        content = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(label, modifier = Modifier.weight(1F))
                Checkbox(
                    checked = checked,
                    onCheckedChange = null,
                    modifier = Modifier
                )
            }
        }
    )

/**
 * Heading for a group of filters, drawn in the overline style with vertical padding.
 */
@Composable
internal fun GroupTitle(text: String) = Text(
    text = text,
    style = SaltTypography.overline,
    modifier = Modifier.padding(vertical = Spacing.spacing3)
)
