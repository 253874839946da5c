/*
 * Shows the sort choices as a bottom sheet: a titled header with a close action above a scrolling
 * list of radio-button rows. SortBottomSheetScreen applies SaltTheme and hands the callbacks to
 * SortBottomSheetContent, which draws the header and one row per option. No selection state is
 * held here. Each row shows item.selected from the caller's list, and a tap only reports that
 * option, so the caller must pass a new list for the checked mark to move.
 */
package com.renmero.mobile.android.feature.filters.ui.sort

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.renmero.mobile.android.core.common.domain.SortOption
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.filters.R

/**
 * Passes onResult through as onSelect, so the result is reported when a row is tapped, not on
 * dismiss.
 */
@Composable
fun SortBottomSheetScreen(
    sortOptions: List<SortOption>,
    onResult: (SortOption) -> Unit,
    onDismiss: () -> Unit,
) {
    SaltTheme {
        SortBottomSheetContent(
            sortOptions = sortOptions,
            onSelect = onResult,
            onDismiss = onDismiss,
        )
    }
}

@Composable
fun SortBottomSheetContent(
    sortOptions: List<SortOption>,
    onSelect: (SortOption) -> Unit,
    onDismiss: () -> Unit
) {
    Column(verticalArrangement = Arrangement.Top) {
        // Closing through the header only calls onDismiss and reports no option.
        bottomSheetTitle(
            text = stringResource(R.string.filters_sort_bottomsheet_title),
            modifier = Modifier.testTag("SortBottomSheetHeader"),
            onClose = onDismiss,
        )

        LazyColumn(
            modifier = Modifier.background(SaltTheme.colors.saltColor02),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing5),
            contentPadding =
                PaddingValues(
                    horizontal = Spacing.spacing6,
                    vertical = Spacing.spacing5,
                ),
        ) {
            // Rows follow list order, and an empty list leaves only the header. Each row's test
            // tag ends in its sortOptionId, so two options with the same id share a tag.
            items(sortOptions) { item ->
                Row(
                    modifier =
                        Modifier
                            .background(SaltTheme.colors.saltColor02)
                            .fillMaxWidth()
                            .testTag("SortBottomSheetItem_${item.sortOptionId}")
                            .selectable(
                                selected = item.selected,
                                onClick = { onSelect(item) },
                                role = Role.RadioButton,
                            ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With onClick null, the radio button takes no clicks of its own, so taps
                    // reach the row's selectable. The row then acts as a single radio-button
                    // target for both clicks and accessibility.
                    RadioButton(
                        selected = item.selected,
                        onClick = null,
                        modifier = Modifier.minimumInteractiveComponentSize(),
                    )
                    // Top and bottom padding on the text set the row height beyond the radio
                    // button's minimum touch size.
                    Text(
                        text = item.message,
                        style = SaltTypography.caption,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(end = Spacing.spacing6, top = Spacing.spacing5, bottom = Spacing.spacing5),
                    )
                }
            }
        }
    }
}
