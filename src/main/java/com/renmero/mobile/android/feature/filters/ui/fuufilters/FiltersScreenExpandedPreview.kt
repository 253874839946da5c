/*
 * Renders FiltersContent from defaultState with expandedGroupId set to "0", and every callback
 * doing nothing.
 */
package com.renmero.mobile.android.feature.filters.ui.fuufilters

import androidx.compose.runtime.Composable

@Composable
fun FiltersScreenExpandedPreview() {
    FiltersContent(
        state = defaultState.copy(
            expandedGroupId = "0",
        ),
        callbacks = object : FiltersCallbacks {
            // Each override returns Unit, so taps in the preview change nothing.
            override fun clearAll() = Unit
            override fun apply() = Unit
            override fun showResults() = Unit
            override fun dismiss() = Unit
            override fun selectOption(filterId: String) = Unit
            override fun deselectOption(groupId: String) = Unit
        }
    )
}
