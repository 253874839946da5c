/*
 * Shows the favorites list when the active filters leave no results to display. It draws a
 * full-size lazy column with the sort and promotion buttons on top and an empty-state item below
 * it. The caller supplies the spacing, the promotion flag and the live filter count. Every user
 * action goes back out through the passed callbacks, so the only state this composable keeps is
 * the list's scroll position.
 */
package com.renmero.mobile.android.feature.favorites.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorScreen
import com.renmero.mobile.android.feature.favorites.R
import com.renmero.mobile.android.lib.filters.ui.SortAndFilterCallbacks
import com.renmero.mobile.android.lib.filters.ui.SortAndFilterState

@Composable
internal fun FavoritesEmptyFilteredResultScreen(
    sortAndFilterState: SortAndFilterState,
    hasPromotions: Boolean,
    filterCount: Int,
    verticalArrangement: Arrangement.HorizontalOrVertical,
    horizontalArrangement: Arrangement.HorizontalOrVertical,
    contentPadding: PaddingValues,
    sortAndFilterCallbacks: SortAndFilterCallbacks,
    onPromotionFilterToggle: (Boolean) -> Unit,
) {
    // The nested-scroll interop connection lets this Compose list take part in nested scrolling
    // with a View-based parent, such as a collapsing toolbar.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection()),
        state = rememberLazyListState(),
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
    ) {
        // The state is copied with activeFilterCounter replaced by filterCount. The badge
        // therefore shows the caller's count even if the passed state held a different one. For
        // example, a state carrying 0 with filterCount 3 displays 3.
        sortAndPromotionButtons(
            promotionsOnly = hasPromotions,
            sortAndFilterState = sortAndFilterState.copy(activeFilterCounter = filterCount),
            columns = 1,
            onPromotionsOnlyToggle = onPromotionFilterToggle,
            sortAndFilterCallbacks = sortAndFilterCallbacks,
            horizontalArrangement = horizontalArrangement,
        )
        // The empty state is a normal list item, so it scrolls together with the buttons above it
        // instead of covering them.
        item {
            // The action calls onClearClicked on the same callbacks object that the buttons row
            // uses. Clearing all filters from here should then bring back the unfiltered
            // favorites.
            EmptyOrErrorScreen(
                modifier = Modifier.testTag("favorites_empty_filtered"),
                title = stringResource(id = R.string.no_filtered_favorites_title),
                icon = R.drawable.sal_ic_heart_empty,
                description = stringResource(id = com.renmero.mobile.android.core.ui.R.string.filters_clear_all),
                actionLabel = stringResource(id = com.renmero.mobile.android.core.ui.R.string.cancel),
                onAction = sortAndFilterCallbacks::onClearClicked,
            )
        }
    }
}
