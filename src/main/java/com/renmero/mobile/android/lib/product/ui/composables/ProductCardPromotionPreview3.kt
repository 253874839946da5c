/*
 * Preview of the promotion row at 180 dp width, with the sample's item promotion restyled as a
 * LOYALTY type in MUTE_STYLE presentation.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.common.domain.model.PresentationMode
import com.renmero.mobile.android.core.common.domain.model.PromotionType

internal val ProductCardPromotionPreview3: @Composable () -> Unit = {
    ProductCardPromotion(
        modifier = Modifier.width(180.dp),
        promotion = sampleProductUIModel(customId = "103128859").promotion.copy(
            itemPromotion = sampleProductUIModel(customId = "103128859").run {
                // The safe call leaves itemPromotion null when the sample has none, so in that
                // case the row gets no item promotion rather than a restyled one.
                promotion.itemPromotion?.copy(
                    presentationMode = PresentationMode.MUTE_STYLE,
                    type = PromotionType.LOYALTY,
                )
            },
        ),
        onPromotionClickCallback = {},
    )
}
