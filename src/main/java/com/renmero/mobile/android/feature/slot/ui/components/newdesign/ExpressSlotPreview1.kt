/*
 * Shows ExpressSlotCard in the design-tool preview with a click handler that does nothing.
 */
package com.renmero.mobile.android.feature.slot.ui.components.newdesign

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun ExpressSlotPreview() {
    ExpressSlotCard(
        slot = null!!,
        onClick = {},
    )
}
