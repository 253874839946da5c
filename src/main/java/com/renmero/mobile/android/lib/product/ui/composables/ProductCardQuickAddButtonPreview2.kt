/*
 * Preview of the quick add button with size passed as null and a click callback that does nothing.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.runtime.Composable

internal val ProductCardQuickAddButtonPreview2: @Composable () -> Unit = {
    ProductCardQuickAddButton(
        size = null,
        quickAddButtonClicked = {},
    )
}
