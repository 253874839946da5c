/*
 * Holds the drawable, size, optional tint and test description for an icon placed inline with
 * text.
 */
package com.renmero.mobile.android.core.ui

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

@Stable
data class InlineIcon(@DrawableRes val res: Int, val size: TextUnit = DefaultFontSize, val color: Color? = null, val testDescription: String = "")
