/*
 * Previews onDemandList inside a LazyColumn, giving it an empty trailing lambda.
 */
package com.renmero.mobile.android.feature.slot.ui.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable

val slotsOnDemandPreviewContent: @Composable () -> Unit = {
    LazyColumn {
        onDemandList { }
    }
}
