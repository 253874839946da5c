/*
 * Shows RemoveAllButton in one lazy grid cell; tapping it writes false into the shared Boolean
 * state passed in at construction.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class RemoveAllButtonItem(
    private val state: MutableState<Boolean>
) {

    @Composable
    fun LazyGridItemScope.invoke() {
        // Remembered per state instance; the write makes every composable that reads state
        // recompose.
        val callback = remember(state) {
            { state.value = false }
        }

        RemoveAllButton(callback)
    }
}
