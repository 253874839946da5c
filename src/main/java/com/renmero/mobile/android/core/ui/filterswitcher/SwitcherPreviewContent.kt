/*
 * Lays out a preview of two identical Switchers, each built from FILTER_LIST_MODE with
 * "filter_business" selected. A spacer separates them inside a padded Column. The click handlers
 * are empty and selectedId is constant, so tapping never moves the highlight.
 */
package com.renmero.mobile.android.core.ui.filterswitcher

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.renmero.mobile.android.core.ui.Spacing

@Composable
internal fun SwitcherPreviewContent() {
    Column(
        modifier = Modifier
            .padding(Spacing.spacing6),
        verticalArrangement = Arrangement.Top
    ) {
        // A cell is highlighted only if FILTER_LIST_MODE holds an item whose id equals
        // "filter_business".
        Switcher(
            items = FILTER_LIST_MODE,
            modifier = Modifier,
            selectedId = "filter_business",
            onFilterClick = {}
        )

        Spacer(modifier = Modifier.height(Spacing.spacing4))

        Switcher(
            items = FILTER_LIST_MODE,
            modifier = Modifier,
            selectedId = "filter_business",
            onFilterClick = {}
        )
    }
}
