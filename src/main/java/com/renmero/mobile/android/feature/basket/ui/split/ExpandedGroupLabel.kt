/*
 * Draws a full-width label for an expanded group from the group's name, as a BoxScope extension
 * that callers invoke like a function.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.renmero.mobile.android.lib.product.ui.model.ProductUIModelsPerGroup

internal class ExpandedGroupLabel(
    private val group: ProductUIModelsPerGroup,
    private val basketNumber: Int,
) {
    @Composable
    operator fun BoxScope.invoke() {
        // hasMultipleItems is true for any basketNumber above zero, so 0 gives false and 1 or more
        // gives true.
        groupLabel(
            modifier = Modifier.fillMaxWidth(),
            label = group.groupName,
            hasMultipleItems = basketNumber > 0,
        )
    }
}
