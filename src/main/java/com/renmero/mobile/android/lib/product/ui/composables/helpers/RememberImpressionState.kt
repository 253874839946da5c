/*
 * Builds an impression-tracking state tied to the current lifecycle and keeps it across
 * recompositions, so each composable reuses one DefaultImpressionState rather than building one
 * each pass.
 */
package com.renmero.mobile.android.lib.product.ui.composables.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import tv.abema.compose.impression.DefaultImpressionState

@Composable
fun rememberImpressionState(): MutableState<DefaultImpressionState> {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    return remember { mutableStateOf(DefaultImpressionState(lifecycle, 16L, 160L, 0.01f)) }
}
