/*
 * Preview of the quick add button at the Small size, with a click callback that does nothing, for
 * comparison with the other sizes.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigsSize

internal val ProductCardQuickAddButtonPreview3: @Composable () -> Unit = {
    ProductCardQuickAddButton(
        size = ProductUIConfigsSize.Small,
        quickAddButtonClicked = {},
    )
}
