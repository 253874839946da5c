/*
 * Renders FiltersContent straight from defaultState, keeping whatever expandedGroupId it holds,
 * with every FiltersCallbacks member empty.
 */
package com.renmero.mobile.android.feature.filters.ui.fuufilters

import androidx.compose.runtime.Composable

@Composable
fun FiltersScreenPreview() {
    FiltersContent(
        state = defaultState,
        callbacks = object : FiltersCallbacks {
            // The same empty set as the expanded preview.
            override fun clearAll() = Unit
            override fun apply() = Unit
            override fun showResults() = Unit
            override fun dismiss() = Unit
            override fun selectOption(filterId: String) = Unit
            override fun deselectOption(groupId: String) = Unit
        }
    )
}
