/*
 * Defines a closed set of progress stepper sizes, each pairing a height, a width and a text size;
 * only the two nested objects below can exist.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.progressstepper

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class ProgressStepperSize(
    val height: Dp,
    val textSize: ProgressStepperTextSize,
    val width: Dp,
) {
    object L : ProgressStepperSize(
        height = 60.dp,
        textSize = ProgressStepperTextSize.L,
        width = 24.dp,
    )

    /**
     * Small pairs with the M text size, and its height and width are both smaller than those of L.
     */
    object Small : ProgressStepperSize(
        height = 43.dp,
        textSize = ProgressStepperTextSize.M,
        width = 18.dp,
    )
}
