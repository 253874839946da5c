/*
 * Holds a composable sample that shows SelectedSlotAlert at full width, with only a modifier
 * supplied.
 */
package com.renmero.mobile.android.feature.slot.ui.components.newdesign

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val selectedSlotAlertLambda: @Composable () -> Unit = {
    SelectedSlotAlert(
        modifier = Modifier.fillMaxWidth(),
    )
}
