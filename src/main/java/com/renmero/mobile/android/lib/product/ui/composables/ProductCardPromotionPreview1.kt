/*
 * Preview of the unchanged promotion row of sample product 103128859, inside a box 180 dp wide,
 * with a click callback that does nothing.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val ProductCardPromotionPreview1: @Composable () -> Unit = {
    ProductCardPromotion(
        modifier = Modifier.width(180.dp),
        promotion = sampleProductUIModel(customId = "103128859").promotion,
        onPromotionClickCallback = {},
    )
}
