/*
 * Draws a full-width row with up to three sort, filters and categories buttons. Each button
 * appears only when its flag in SortAndFilterState is set, and each click is passed to the
 * matching SortAndFilterCallbacks method. One button size is chosen from the state and used by
 * every button. The filters button sits inside a Box so that a count badge can be drawn over its
 * top-end corner.
 */
package com.renmero.mobile.android.lib.filters.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics

import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.badge.QuantityBadge
import com.renmero.mobile.android.core.ui.salt.badge.QuantityBadgeVariant
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonSize
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.lib.filters.R

@Composable
fun SortAndFilterComposable(
    modifier: Modifier = Modifier,
    state: SortAndFilterState,
    callbacks: SortAndFilterCallbacks
) {
    // The caller's modifier comes first, and the test tag and full width are added to it.
    Row(
        modifier = modifier
            .testTag("SortAndFilterParent")
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When smallerButtons is true every button uses size S; otherwise every button uses size
        // M.
        val buttonSize = if (state.smallerButtons) {
            SaltButtonSize.S
        } else {
            SaltButtonSize.M
        }

        if (state.showSortOptions) {
            // weight(1f) on each visible button splits the row equally, so with two of the three
            // flags set each button takes half the width.
            val buttonModifier = Modifier
                .testTag("SortButton")
                .weight(1f)
                .padding(Spacing.spacing3)

            SaltButton(
                modifier = buttonModifier,
                text = stringResource(R.string.sort_button),
                type = SaltButtonType.SecondaryLight,
                size = buttonSize,
                onClick = callbacks::onSortClicked
            )
        }

        if (state.showFilters) {
            FilterButton(
                size = buttonSize,
                onClick = callbacks::onFiltersClicked,
                count = state.activeFilterCounter,
                variant = state.filterBadgeVariant
            )
        }

        if (state.showCategories) {
            val buttonModifier = Modifier
                .testTag("FilterCategory")
                .weight(1f)
                .padding(Spacing.spacing3)
            SaltButton(
                modifier = buttonModifier,
                text = stringResource(R.string.categories_button),
                type = SaltButtonType.SecondaryLight,
                size = buttonSize,
                onClick = callbacks::onFilterCategoryClick
            )
        }
    }
}

/**
 * This is declared on RowScope so that weight(1f) is available, which means it can only be called
 * inside a Row, such as the one in SortAndFilterComposable.
 */
@Composable
fun RowScope.FilterButton(
    size: SaltButtonSize,
    onClick: () -> Unit,
    count: Int,
    variant: QuantityBadgeVariant
) {
    val text = if (count == 0) {
        stringResource(R.string.clear_filters_capitalised)
    } else {
        pluralStringResource(R.plurals.filter_button_text, count, count)
    }
    // The weight goes on the Box rather than the button, so the button and badge share one slot
    // and the button fills its width.
    val boxModifier = Modifier.weight(1f)
    Box(modifier = boxModifier) {
        SaltButton(
            modifier = Modifier
                .testTag("FilterButton")
                .fillMaxWidth()
                .padding(Spacing.spacing3),
            text = stringResource(R.string.filters_button),
            type = SaltButtonType.SecondaryLight,
            size = size,
            onClick = onClick
        )

        // The badge appears only for a positive count, so a count of zero or less leaves the plain
        // button.
        val shouldDisplayBadge = count > 0
        if (shouldDisplayBadge) {
            // clearAndSetSemantics empties the badge's accessibility node so its count is not
            // announced on its own, and TopEnd pins the badge to the Box's top-end corner.
            QuantityBadge(
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .testTag("FilterBadge")
                    .align(Alignment.TopEnd),
                count = count,
                badgeVariant = variant
            )
        }
    }
}
