package com.renmero.mobile.android.lib.filters.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.lib.filters.R

/**
 * The sort and filter buttons above a product list, each shown when its state asks for it.
 */
@Composable
fun SortAndFilterComposable(modifier: Modifier, state: SortAndFilterState, callbacks: SortAndFilterCallbacks) {
    Row(modifier = modifier) {
        if (state.showSortOptions) {
            TextButton(onClick = callbacks::onSortClicked, modifier = Modifier.testTag("sortButton")) {
                Text(stringResource(R.string.sort_button))
            }
        }
        if (state.showFilters) {
            TextButton(onClick = callbacks::onFiltersClicked, modifier = Modifier.testTag("filterButton")) {
                Text(stringResource(R.string.filters_sort_bottomsheet_title))
            }
        }
    }
}
