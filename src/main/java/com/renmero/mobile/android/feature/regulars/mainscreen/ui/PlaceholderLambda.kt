/*
 * Composable with no parameters that emits nothing, usable as an empty slot.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import androidx.compose.runtime.Composable

internal object PlaceholderLambda {
    @Composable
    operator fun invoke() {}
}
