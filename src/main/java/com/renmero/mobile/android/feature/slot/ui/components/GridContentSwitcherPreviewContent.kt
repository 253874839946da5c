/*
 * Stacks both states of GridContentSwitcher in a padded column, with selected true above selected
 * false, using no-op callbacks, so the swapped button styles can be compared side by side.
 */
package com.renmero.mobile.android.feature.slot.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun GridContentSwitcherPreviewContent() {
    Column(modifier = Modifier.padding(16.dp).fillMaxWidth(), verticalArrangement = Arrangement.Top) {
        // With selected = true, the whole-week button is the primary one and the
        // today-and-tomorrow button is secondary.
        GridContentSwitcher(
            modifier = Modifier,
            onFirstClick = {},
            onSecondClick = {},
            selected = true
        )
        GridContentSwitcher(
            modifier = Modifier,
            onFirstClick = {},
            onSecondClick = {},
            selected = false
        )
    }
}
