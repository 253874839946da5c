/*
 * Preview of an empty LazyColumn, which renders no slot items.
 */
package com.renmero.mobile.android.feature.slot.ui.components.newdesign

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun SlotsListPreview() {
    LazyColumn {
    }
}
