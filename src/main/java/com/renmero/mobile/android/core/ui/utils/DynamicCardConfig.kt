/*
 * Groups a card's background, corner radius, stroke and horizontal padding as one value-compared
 * data class.
 */
package com.renmero.mobile.android.core.ui.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class DynamicCardConfig(
    val backgroundColor: Color,
    val cornerShapeRadius: Dp,
    val strokeWidth: Dp,
    val strokeColor: Color,
    val paddingHorizontal: Dp
)
