/*
 * Preview of the same promotion row with its configs replaced as a whole: padding is off, and
 * maxLines and fontSize are both null, so none of the sample's own limits carry over.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.lib.product.domain.model.PromotionUIConfigs

internal val ProductCardPromotionPreview2: @Composable () -> Unit = {
    ProductCardPromotion(
        modifier = Modifier.width(180.dp),
        promotion = sampleProductUIModel(customId = "103128859")
            .promotion.copy(configs = PromotionUIConfigs(isPaddingEnabled = false, maxLines = null, fontSize = null)),
        onPromotionClickCallback = {}
    )
}
