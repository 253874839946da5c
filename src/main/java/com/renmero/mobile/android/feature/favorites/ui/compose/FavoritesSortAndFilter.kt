/*
 * Lays out the favorites header controls, a sort-and-filter control and a promotions-only switch,
 * according to the grid's column count. sortAndPromotionButtons adds them to a LazyListScope: one
 * column gives two stacked items with the switch first, and any other count gives a single
 * SortAndFilterRow item. In that row, each control and each filler spacer has weight 1, so each
 * control gets a single column's share of the width.
 */
package com.renmero.mobile.android.feature.favorites.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.lib.filters.ui.SortAndFilterCallbacks
import com.renmero.mobile.android.lib.filters.ui.SortAndFilterComposable
import com.renmero.mobile.android.lib.filters.ui.SortAndFilterState

@Composable
fun SortAndFilterRow(
    sortAndFilterState: SortAndFilterState,
    sortAndFilterCallbacks: SortAndFilterCallbacks,
    promotionsOnly: Boolean,
    onPromotionsOnlyToggle: (Boolean) -> Unit,
    columns: Int,
    horizontalArrangement: Arrangement.HorizontalOrVertical,
) {
    // Throws IllegalStateException below two columns, so only the multi-column branch of
    // sortAndPromotionButtons may call this.
    check(columns >= 2) { "Columns count should be at least 2, but was $columns" }

    Row(
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 out of a total weight equal to columns, for example one quarter of the row when
        // columns is 4.
        SortAndFilterComposable(
            modifier = Modifier.weight(1f),
            state = sortAndFilterState,
            callbacks = sortAndFilterCallbacks,
        )

        FavoritesIsPromotionFilterSwitch(
            modifier = Modifier.weight(1f),
            checked = promotionsOnly,
            onToggle = onPromotionsOnlyToggle,
        )

        // Fill the remaining columns so both controls keep a single column's width
        repeat(columns - 2) {
            // With columns at 4, two spacers are added, so the controls take the first two
            // quarters and the rest stays empty.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * Adds the header controls as list items before any other content the caller adds to the same
 * scope.
 */
fun LazyListScope.sortAndPromotionButtons(
    promotionsOnly: Boolean,
    sortAndFilterState: SortAndFilterState,
    columns: Int,
    onPromotionsOnlyToggle: (Boolean) -> Unit,
    sortAndFilterCallbacks: SortAndFilterCallbacks,
    horizontalArrangement: Arrangement.HorizontalOrVertical,
) {
    // Only exactly one column stacks the controls; zero or a negative count takes the else branch
    // and fails the check in SortAndFilterRow.
    if (columns == 1) {
        item {
            // No modifier is passed here, so each control uses its own default width in the
            // single-column layout.
            FavoritesIsPromotionFilterSwitch(
                checked = promotionsOnly,
                onToggle = onPromotionsOnlyToggle,
            )
        }
        item {
            SortAndFilterComposable(
                state = sortAndFilterState,
                callbacks = sortAndFilterCallbacks,
            )
        }
    } else {
        item {
            SortAndFilterRow(
                sortAndFilterState = sortAndFilterState,
                sortAndFilterCallbacks = sortAndFilterCallbacks,
                promotionsOnly = promotionsOnly,
                onPromotionsOnlyToggle = onPromotionsOnlyToggle,
                columns = columns,
                horizontalArrangement = horizontalArrangement,
            )
        }
    }
}
