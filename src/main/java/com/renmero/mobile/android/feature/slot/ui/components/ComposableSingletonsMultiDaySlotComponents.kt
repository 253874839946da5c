/*
 * Previews multiDaySlotComponents inside a LazyColumn, passing an empty trailing lambda.
 */
package com.renmero.mobile.android.feature.slot.ui.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable

val multiDaySlotComponentsPreviewContent: @Composable () -> Unit = {
    LazyColumn { multiDaySlotComponents { } }
}
