/*
 * Shows LearnMoreContent as one lazy grid cell whose clicks go straight to the onClick it was
 * built with.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class LearnMoreItem(
    private val onClick: () -> Unit
) {

    @Composable
    fun LazyGridItemScope.invoke() {
        // Recreated only when onClick changes, so recompositions pass LearnMoreContent the same
        // instance.
        val callback = remember(onClick) {
            { onClick() }
        }

        LearnMoreContent(callback)
    }
}
