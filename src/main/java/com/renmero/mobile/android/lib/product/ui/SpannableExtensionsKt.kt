/*
 * Builds a product's offer label as styled text. An optional promotion icon and a space come
 * first, followed by the offer description. The description is styled with a text appearance
 * chosen from sale state, presentation mode and card size. The icon and its space lie outside the
 * styled range.
 */
package com.renmero.mobile.android.lib.product.ui

import android.content.Context
import android.text.SpannableStringBuilder
import com.renmero.mobile.android.core.common.domain.model.PresentationMode
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.util.applyTextAppearance
import com.renmero.mobile.android.core.util.createImageSpan
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigsSize

@Suppress("LongParameterList")
fun buildOfferDescription(
    context: Context,
    offerDescription: String,
    promotionType: PromotionType,
    presentationMode: PresentationMode,
    onSale: Boolean,
    productPresentationSize: ProductUIConfigsSize?,
): SpannableStringBuilder {

    return SpannableStringBuilder().apply {
        // NO_ICON skips both the image span and its trailing space, so the description then starts
        // at offset 0.
        if (promotionType != PromotionType.NO_ICON) {
            append(
                context.createImageSpan(
                    imageResource = promotionType.getIcon(presentationMode),
                    widthPx = R.dimen.label_icon,
                ),
            )
            append(" ")
        }

        // Records where the description begins so that the text appearance covers only the
        // description.
        val start = length
        append(offerDescription)

        // Text appearance style resources, chosen by sale state, presentation mode and card size
        val textAppearance = when {
            !onSale && presentationMode == PresentationMode.MUTE_STYLE -> 2132017598

            !onSale && presentationMode == PresentationMode.DEFAULT -> 2132017599

            // In both on-sale branches, a null size uses the same style as MEDIUM.
            onSale && presentationMode == PresentationMode.MUTE_STYLE -> when (productPresentationSize) {
                null -> 2132017603
                ProductUIConfigsSize.SMALL -> 2132017608
                ProductUIConfigsSize.MEDIUM -> 2132017603
                ProductUIConfigsSize.LARGE -> 2132017598
                ProductUIConfigsSize.ORIGINAL -> 2132017614
            }

            else -> when (productPresentationSize) {
                null -> 2132017606
                ProductUIConfigsSize.SMALL -> 2132017612
                ProductUIConfigsSize.MEDIUM -> 2132017606
                ProductUIConfigsSize.LARGE -> 2132017601
                ProductUIConfigsSize.ORIGINAL -> 2132017616
            }
        }

        // length is read after the append, so the span ends at the last character of the
        // description.
        applyTextAppearance(
            context = context,
            style = textAppearance,
            start = start,
            end = length,
        )
    }
}
