/*
 * Previews ThreeDaysSlotsFlipper called with no arguments.
 */
package com.renmero.mobile.android.feature.slot.ui.components

import androidx.compose.runtime.Composable

val threeDaysSlotsFlipperPreviewContent: @Composable () -> Unit = {
    ThreeDaysSlotsFlipper()
}
