/*
 * Wraps SortAndFilterComposable in an Epoxy model rendered inside SaltTheme, with spacing only
 * below it. The state goes both to the base model and to the composable. The composition is
 * disposed when the host view tree's lifecycle is destroyed.
 */
package com.renmero.mobile.android.lib.filters.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.ComposeEpoxyModel
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.lib.filters.R

class SortAndFilterComposeModel(
    state: SortAndFilterState,
    callbacks: SortAndFilterCallbacks?,
) : ComposeEpoxyModel(arrayOf(state), ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed, composeFunction = {
    SaltTheme {
        val paddingModifier = Modifier.padding(
            start = 0.dp,
            top = 0.dp,
            end = 0.dp,
            bottom = dimensionResource(R.dimen.lib_filters_sort_divider_margin),
        )
        // Null callbacks fall back to the no-op EMPTY set, so clicks are simply ignored.
        SortAndFilterComposable(
            modifier = paddingModifier,
            state = state,
            callbacks = callbacks ?: SortAndFilterCallbacks.EMPTY,
        )
    }
}, callback = null)
