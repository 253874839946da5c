/*
 * Returns a slot lambda wrapping RemoveOutOfStockButton, forwarding enabled as its isEnabled flag
 * and onRemove as its click handler.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.renmero.mobile.android.feature.basket.ui.split.components.RemoveOutOfStockButton

@Composable
internal fun RemoveOutOfStockButtonContent(
    enabled: Boolean,
    onRemove: () -> Unit,
): @Composable (BoxScope.() -> Unit) {
    return { RemoveOutOfStockButton(isEnabled = enabled, onClick = onRemove) }
}
