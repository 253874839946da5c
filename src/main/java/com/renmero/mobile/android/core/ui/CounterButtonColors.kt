/*
 * Holds one colour set for a counter button, with background, content and border colours for each
 * of the normal, disabled and selected states.
 */
package com.renmero.mobile.android.core.ui

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
data class CounterButtonColors(
    val backgroundColor: Color,
    val contentColor: Color,
    val borderColor: Color,
    val disabledBackgroundColor: Color,
    val disabledContentColor: Color,
    val disabledBorderColor: Color,
    val selectedBackgroundColor: Color,
    val selectedContentColor: Color,
    val selectedBorderColor: Color
)
