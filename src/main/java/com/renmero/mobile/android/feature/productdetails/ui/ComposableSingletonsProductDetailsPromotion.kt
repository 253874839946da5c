/*
 * Holds two composable lambdas that render ProductPromotionCard with padding and an empty trailing
 * lambda. They differ in presentationMode, DEFAULT versus MUTE_STYLE. They also differ in
 * retailerPromotionId, which in the second lambda copies the promotionId text. The description is
 * the 22-character phrase "promotion description " repeated five times, which gives 110 characters
 * ending in a space.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.common.domain.model.PresentationMode
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.domain.model.product.ProductDetails
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.core.ui.Spacing

/**
 * Uses DEFAULT mode with separate promotion and retailer promotion ids.
 */
internal val promotionLambda1: @Composable () -> Unit = {
    ProductPromotionCard(
        promotion = ProductDetails.Promotion(
            promotionId = PromotionReference("promotion-id"),
            retailerPromotionId = RetailerPromotionReference("retailer-promotion-id"),
            promotionType = PromotionType.OFFER,
            presentationMode = PresentationMode.DEFAULT,
            title = "promotion title",
            description = "promotion description ".repeat(5),
        ),
        modifier = Modifier.padding(Spacing.spacing6),
    ) {}
}

/**
 * Uses MUTE_STYLE mode. Apart from the retailer promotion id, every field matches the first card,
 * so a visual difference comes from the mode.
 */
internal val promotionLambda2: @Composable () -> Unit = {
    ProductPromotionCard(
        promotion = ProductDetails.Promotion(
            promotionId = PromotionReference("promotion-id"),
            retailerPromotionId = RetailerPromotionReference("promotion-id"),
            promotionType = PromotionType.OFFER,
            presentationMode = PresentationMode.MUTE_STYLE,
            title = "promotion title",
            description = "promotion description ".repeat(5),
        ),
        modifier = Modifier.padding(Spacing.spacing6),
    ) {}
}
