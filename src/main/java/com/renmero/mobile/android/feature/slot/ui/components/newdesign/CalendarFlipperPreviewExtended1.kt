/*
 * Preview that lays out a padded column holding a selected-index state starting at 0.
 */
package com.renmero.mobile.android.feature.slot.ui.components.newdesign

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.Spacing

@AAAPreviews
@Composable
private fun CalendarFlipperPreviewExtended() {
    Column(
        modifier = Modifier.padding(Spacing.spacing6()),
    ) {
        // remember keeps the state across recompositions, and reading intValue makes this scope
        // recompose when it changes.
        val selectedIndex = remember { mutableIntStateOf(0) }
        selectedIndex.intValue
    }
}
