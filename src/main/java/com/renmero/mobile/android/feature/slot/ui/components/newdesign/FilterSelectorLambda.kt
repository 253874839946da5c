/*
 * Holds a composable sample that gives FilterSelector three SwitcherUI options, 1 Hour, Extended
 * and Cheapest in that order, and an empty callback.
 */
package com.renmero.mobile.android.feature.slot.ui.components.newdesign

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.filterswitcher.SwitcherUI

val filterSelectorLambda: @Composable () -> Unit = {
    FilterSelector(
        options = buildList {
            // Each option pairs a short id with its display text; buildList keeps insertion order,
            // so this add becomes the list's first element.
            add(
                SwitcherUI(
                    id = "1-hr",
                    displayText = "1 Hour",
                ),
            )
            add(
                SwitcherUI(
                    id = "extended",
                    displayText = "Extended",
                ),
            )
            add(
                SwitcherUI(
                    id = "cheapest",
                    displayText = "Cheapest",
                ),
            )
        },
    ) { }
}
